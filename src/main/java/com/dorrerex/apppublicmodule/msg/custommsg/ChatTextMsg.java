/*
 * Text message with cmd TEXT whose refer is "userhi" unless it is set before toJson or replaced by
 * incoming JSON.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ChatTextMsg extends BaseCustomMsg {
    public ChatTextMsg() {
        super("TEXT");
    }

    @SerializedName("msg")
    public String  message; //文本信息

    @SerializedName("refer")
    public String refer = "userhi";

}
