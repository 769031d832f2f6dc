/*
 * chatctrl payload; Gson binds its send_msg object into a SendMsgInfo, which stays null when the
 * key is absent.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

public class ChatctrlMsg extends BaseCustomMsg {

    @SerializedName("send_msg")
    public SendMsgInfo sendMsgInfo;

    public ChatctrlMsg() {
        super("chatctrl");
    }
}
