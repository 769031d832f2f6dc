/*
 * Maps a message of type "chatroom_top" whose only field is a BubbleMsgInfo under "info".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.BubbleMsgInfo;

public class MsgPlacement extends BaseCustomMsg {
    @SerializedName("info")
    public BubbleMsgInfo info;

    public MsgPlacement() {
        super("chatroom_top");
    }
}
