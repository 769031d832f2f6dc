/*
 * Realm-storable status header of an API reply. Gson fills the numeric code from "code", the
 * message from "info", and two strings from the short keys "dm" and "ca"; the accessors only read
 * and write these four fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ApiResult2 extends RealmObject {

    /**
     * Stays 0 when the reply has no "code" key, since an int field keeps its default.
     */
    @SerializedName("code")
    public int statusCode;

    @SerializedName("info")
    public String message;

    @SerializedName("dm")
    public String dataMode;

    @SerializedName("ca")
    public String cacheKey;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String realmGet$message) {
        this.message = realmGet$message;
    }

    public String getDataMode() {
        return dataMode;
    }

    public String getMessage() {
        return message;
    }

    public void setDataMode(String dataMode) {
        this.dataMode = dataMode;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
