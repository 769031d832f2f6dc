/*
 * Gson reply holder carrying error text, a target and the value mapped from "fullscreenid".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ActionResult {

    @SerializedName("error")
    public String error;

    @SerializedName("target")
    public String target;

    @SerializedName("fullscreenid")
    public String fullScreenId;

}
