/*
 * Maps a message of type "RICH_TEXT" with text, a link, an image string and chat user info under
 * "userinfo".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.ChatUserInfo;

public class RichTextMsg extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;

    @SerializedName("href")
    public String href;

    @SerializedName("image")
    public String image;

    @SerializedName("userinfo")
    public ChatUserInfo userInfo;

    public RichTextMsg() {
        super("RICH_TEXT");
    }
}
