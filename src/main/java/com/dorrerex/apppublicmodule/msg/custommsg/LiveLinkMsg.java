/*
 * Maps a message whose default type is "Living_PushVideo". It carries the sender, one recipient, a
 * link type, the sender's info and an int position.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveLinkMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String sender;

    @SerializedName("to")
    public String recipient;
    @SerializedName("linkType")
    public String linkType;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;

    @SerializedName("position")
    public int position;

    public LiveLinkMsg() {
        super("Living_PushVideo");
    }

    /**
     * Keeps the same fields but stores the caller's type string instead.
     */
    public LiveLinkMsg(String msgType) {
        super(msgType);
    }
}
