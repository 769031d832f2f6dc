/*
 * Maps a message of type "LIVE_DICE" with sender id and info, message text, a dice type, an int
 * point and a single recipient. The point's JSON key is camel-cased "dicePoint".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveDiceMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String sender;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;
    @SerializedName("msg")
    public String message;
    @SerializedName("type")
    public String diceType;
    @SerializedName("dicePoint")
    public int dicePoint;
    @SerializedName("to")
    public String recipient;

    public LiveDiceMsg() {
        super("LIVE_DICE");
    }
}
