/*
 * Gson model that pairs content text with one ButtonInfo read from the button key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorButtonInfo implements Serializable {
    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("content")
    public String content;

}
