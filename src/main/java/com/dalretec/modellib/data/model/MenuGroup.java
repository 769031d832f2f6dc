/*
 * Gson holder for a labelled group of MenuItem entries, read from "label" and "menu".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuGroup {
    @SerializedName("label")
    public String label;
    @SerializedName("menu")
    public List<MenuItem> menu;
}
