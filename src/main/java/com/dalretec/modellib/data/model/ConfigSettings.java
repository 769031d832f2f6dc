package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.es;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of er); fields as the table declares them.
 */
public class ConfigSettings extends RealmObject implements es {

    @SerializedName("limited")
    public int limited;
    @SerializedName("qq")
    public String qq;
    @SerializedName("pron")
    public ShotConfig pron;
    @SerializedName("liveshow")
    public int liveshow;
    @SerializedName("livemode")
    public String livemode;
    @SerializedName("LiveSecondaryMode")
    public VideoInfo LiveSecondaryMode;

    public ConfigSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public void a(int value) {
        this.limited = value;
    }

    @Override
    public void a(com.dalretec.modellib.data.model.VideoInfo value) {
        this.LiveSecondaryMode = value;
    }

    @Override
    public void a(com.dalretec.modellib.data.model.ShotConfig value) {
        this.pron = value;
    }

    @Override
    public void a(String value) {
        this.qq = value;
    }

    @Override
    public String ag_() {
        return this.qq;
    }

    @Override
    public int b() {
        return this.limited;
    }

    @Override
    public void b(int value) {
        this.liveshow = value;
    }

    @Override
    public void b(String value) {
        this.livemode = value;
    }

    @Override
    public com.dalretec.modellib.data.model.ShotConfig d() {
        return this.pron;
    }

    @Override
    public int e() {
        return this.liveshow;
    }

    @Override
    public String f() {
        return this.livemode;
    }

    @Override
    public com.dalretec.modellib.data.model.VideoInfo g() {
        return this.LiveSecondaryMode;
    }

    public String updateUrl;
    public int updateVersionCode;

    public int getLimited() {
        return limited;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getUpdateVersionCode() {
        return updateVersionCode;
    }

    public int callDisabled;
}
