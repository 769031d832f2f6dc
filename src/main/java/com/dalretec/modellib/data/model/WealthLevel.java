/*
 * Realm-storable level record that Gson fills with an int level and value, an icon string and a
 * name. UserProfile holds two of these, from "tuhao" and "charm", and its delete() removes both
 * with deleteFromRealm(). The accessors only copy fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class WealthLevel extends RealmObject {

    @SerializedName("level")
    public int level;

    @SerializedName("icon")
    public String icon;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public int value;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getValue() {
        return value;
    }

}
