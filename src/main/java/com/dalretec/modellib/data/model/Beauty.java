/*
 * Realm-stored Gson model holding a default int and a tisdkkey string. The overrides a() and b()
 * read tisdkKey and defaultValue, and a(int) and a(String) write them.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.dt;

import java.io.Serializable;

public class Beauty extends RealmObject implements dt, Serializable{
    @SerializedName("default")
    public int defaultValue;

    @SerializedName("tisdkkey")
    public String tisdkKey;

    @Override
    public String a() {
        return tisdkKey;
    }

    @Override
    public int b() {
        return defaultValue;
    }

    @Override
    public void a(int i) {
        defaultValue = i;
    }

    @Override
    public void a(String str) {
        tisdkKey = str;
    }
}
