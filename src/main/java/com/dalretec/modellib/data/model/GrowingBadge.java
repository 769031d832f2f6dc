/*
 * Realm-storable badge entry that Gson reads from "level", "name", "label", "src", "value",
 * "width" and "height". UserProfile keeps a list of these under "growing" and removes them when
 * the profile is deleted. Besides two constructors, the class holds only accessors.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GrowingBadge extends RealmObject {

    @SerializedName("level")
    public int level;

    @SerializedName("name")
    public String name;

    @SerializedName("label")
    public String label;

    @SerializedName("src")
    public String src;

    @SerializedName("value")
    public int value;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    /**
     * Realm and Gson both build instances through this public no-arg constructor, so it must stay.
     */
    public GrowingBadge() {
    }

    /**
     * Sets only the label; the four ints stay 0 and name and src stay null, so new
     * GrowingBadge("x") has level 0 and src null.
     */
    public GrowingBadge(String label) {
        setLabel(label);
    }

    public String getName() {
        return name;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public String getLabel() {
        return label;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getWidth() {
        return width;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHeight() {
        return height;
    }

    public int getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }

}
