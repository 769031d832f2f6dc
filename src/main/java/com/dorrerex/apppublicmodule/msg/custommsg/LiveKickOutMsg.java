/*
 * Maps a message of type "LIVE_INTERACTIVE" with a string code, a channel id and message text.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class LiveKickOutMsg extends BaseCustomMsg {
    @SerializedName("code")
    public String code;
    @SerializedName("channelid")
    public String channelId;

    @SerializedName("msg")
    public String message;

    public LiveKickOutMsg() {
        super("LIVE_INTERACTIVE");
    }
}
