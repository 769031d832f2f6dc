/*
 * Realm-stored icon description, filled by Gson: a url with width and height kept as strings from
 * the w and h keys. a/a(String) read and write url, ap_/c(String) height, b/b(String) width.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fs;
import io.realm.internal.RealmObjectProxy;

public class MsgIconInfo extends RealmObject implements fs {
    @SerializedName("url")
    public String url;
    /**
     * Stored as a String, so Gson turns a JSON number or string under h into text alike.
     */
    @SerializedName("h")
    public String height;
    @SerializedName("w")
    public String width;

    public MsgIconInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public String a() {
        return url;
    }

    @Override
    public void a(String url) {
        this.url = url;
    }

    @Override
    public String ap_() {
        return height;
    }

    @Override
    public String b() {
        return width;
    }
    @Override
    public void b(String width) {
        this.width=width;
    }
    @Override
    public void c(String height) {
        this.height=height;
    }
}
