/*
 * Realm-stored Gson model with the AppID and AdID strings, whose JSON keys are capitalised unlike
 * those of the other models. a() and b() return appId and adId, and a(String) and b(String) set
 * them.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ee;

import java.io.Serializable;

public class Csj extends RealmObject implements ee, Serializable{
    @SerializedName("AppID")
    public String appId;
    @SerializedName("AdID")
    public String adId;

    @Override
    public String a() {
        return this.appId;
    }

    @Override
    public String b() {
        return this.adId;
    }

    @Override
    public void a(String str) {
        appId = str;
    }

    @Override
    public void b(String str) {
        adId = str;
    }
}
