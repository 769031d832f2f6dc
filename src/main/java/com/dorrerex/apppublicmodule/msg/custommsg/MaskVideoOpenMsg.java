/*
 * Maps a message whose default type is "SCREENMASKON", with channel id, message text and user id.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class MaskVideoOpenMsg extends BaseCustomMsg {

    @SerializedName("channelid")
    public String channelId;

    @SerializedName("msg")
    public String message;

    @SerializedName("userid")
    public String userId;

    public MaskVideoOpenMsg() {
        super("SCREENMASKON");
    }

    /**
     * Lets a subclass give another type string while keeping these three fields.
     */
    public MaskVideoOpenMsg(String msgType) {
        super(msgType);
    }
}
