/*
 * Holds an anchor's level, value, title and icon, stored by Realm and filled by Gson. Each ib
 * method reads or writes one field.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ib;

import java.io.Serializable;

/**
 * description：主播信息
 */

public class AnchorInfo extends RealmObject implements ib,Serializable  {

    @SerializedName("level")
    public int level;

    @SerializedName("value")
    public String value;

    @SerializedName("title")
    public String title;

    @SerializedName("icon")
    public String icon;

    /**
     * a() and a(int) both use level. a(String) sets value, which b() returns; b(String) sets
     * title, read by aQ_(); c(String) sets icon, read by d().
     */
    @Override
    public int a() {
        return  level;
    }

    @Override
    public void a(int level) {
        this.level=level;
    }

    @Override
    public void a(String value) {
        this.value=value;
    }

    @Override
    public String aQ_() {
        return title;
    }

    @Override
    public String b() {
        return value;
    }

    @Override
    public void b(String title) {
        this.title=title;
    }

    @Override
    public void c(String icon) {
        this.icon=icon;
    }

    @Override
    public String d() {
        return icon;
    }
}
