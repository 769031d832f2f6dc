/*
 * Maps a message of type "videotext" with a sender, a single recipient, the sender's info and the
 * text under "msg".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class VideoTextMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String sender;

    @SerializedName("to")
    public String recipient;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;

    @SerializedName("msg")
    public String message;

    public VideoTextMsg() {
        super("videotext");
    }
}
