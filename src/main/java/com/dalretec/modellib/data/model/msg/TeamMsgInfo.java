package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.model.PlacementSenduser;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ik;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of ij); fields as the table declares them.
 */
public class TeamMsgInfo extends RealmObject implements ik {

    @SerializedName("content")
    public String content;
    @SerializedName("content_color")
    public String content_color;
    @SerializedName("bubble_color")
    public String bubble_color;
    @SerializedName("residue_time")
    public int residue_time;
    @SerializedName("senduserinfo")
    public PlacementSenduser senduserinfo;

    public TeamMsgInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public String a() {
        return this.content;
    }

    @Override
    public void a(int value) {
        this.residue_time = value;
    }

    @Override
    public void a(PlacementSenduser value) {
        this.senduserinfo = value;
    }

    @Override
    public void a(String value) {
        this.content = value;
    }

    @Override
    public String aV_() {
        return this.bubble_color;
    }

    @Override
    public String b() {
        return this.content_color;
    }

    @Override
    public void b(String value) {
        this.content_color = value;
    }

    @Override
    public void c(String value) {
        this.bubble_color = value;
    }

    @Override
    public int d() {
        return this.residue_time;
    }

    @Override
    public PlacementSenduser e() {
        return this.senduserinfo;
    }
}
