/*
 * Gson model for one menu entry: label, icon and target strings, with no behavior.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class MenuItem {

    @SerializedName("label")
    public String label;
    @SerializedName("icon")
    public String icon;
    @SerializedName("target")
    public String target;
}
