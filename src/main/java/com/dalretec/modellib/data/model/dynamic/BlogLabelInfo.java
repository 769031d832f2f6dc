/*
 * Holds one badge-like label, used as the tuhao and charm labels of posts and comments, with its
 * value, name, level and icon strings stored in Realm. Every field is a plain String, and each
 * accessor passes it through unchanged.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class BlogLabelInfo extends RealmObject implements Serializable {
    @SerializedName("value")
    public String value;
    @SerializedName("name")
    public String name;

    /**
     * Level arrives as a String, so any ordering by level needs parsing first.
     */
    @SerializedName("level")
    public String  level;

    @SerializedName("icon")
    public String icon;

    /**
     * A second string next to icon, read from the separate "icons" key; nothing here relates the
     * two.
     */
    @SerializedName("icons")
    public String  icons;

    /**
     * Realm requires a public no-argument constructor to create managed instances.
     */
    public BlogLabelInfo(){

    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }



    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcons() {
        return icons;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }
}
