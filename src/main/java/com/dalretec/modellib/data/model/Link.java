/*
 * Realm-storable pair of strings that Gson reads from "src" and "href". Both stay null when their
 * key is absent, and the accessors only copy them.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Link extends RealmObject {

    @SerializedName("src")
    public String src;

    @SerializedName("href")
    public String href;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
