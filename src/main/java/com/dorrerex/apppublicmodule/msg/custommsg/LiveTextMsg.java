/*
 * Maps a message of type "livetext": sender id, a single recipient id, sender info and the text
 * under "msg".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveTextMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String sender;

    @SerializedName("to")
    public String recipient;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;

    @SerializedName("msg")
    public String message;

    public LiveTextMsg() {
        super("livetext");
    }
}
