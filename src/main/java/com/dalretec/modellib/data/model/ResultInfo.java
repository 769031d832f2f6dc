/*
 * Gson reply holder with an int code, the "info" text, a target and the "fullscreenid" value.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ResultInfo {

    @SerializedName("code")
    public int code;

    @SerializedName("info")
    public String info;

    @SerializedName("target")
    public String target;

    @SerializedName("fullscreenid")
    public String fullScreenId;

}
