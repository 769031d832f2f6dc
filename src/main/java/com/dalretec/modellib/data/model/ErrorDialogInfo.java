/*
 * Gson model for an error dialog: a background image URL, avatar, title and content, plus a list
 * of ButtonInfo objects read from the JSON key button.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErrorDialogInfo implements Serializable {
    @SerializedName("bgimg_url")
    public String bgImageUrl;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public List<ButtonInfo> buttons;

}
