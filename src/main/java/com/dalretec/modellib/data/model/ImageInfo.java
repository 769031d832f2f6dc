package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.eo;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of en); fields as the table declares them.
 */
public class ImageInfo extends RealmObject implements eo {

    @SerializedName("url")
    public String url;
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;

    public ImageInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public String a() {
        return this.url;
    }

    @Override
    public void a(int value) {
        this.width = value;
    }

    @Override
    public void a(String value) {
        this.url = value;
    }

    @Override
    public int ae_() {
        return this.height;
    }

    @Override
    public int b() {
        return this.width;
    }

    @Override
    public void b(int value) {
        this.height = value;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

}
