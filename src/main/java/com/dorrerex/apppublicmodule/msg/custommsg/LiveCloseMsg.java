/*
 * Maps a message of type "LIVE_END"; code is kept as a string, alongside room id and message text.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class LiveCloseMsg extends BaseCustomMsg {
    @SerializedName("code")
    public String code;
    @SerializedName("roomid")
    public String roomId;

    @SerializedName("msg")
    public String message;

    public LiveCloseMsg() {
        super("LIVE_END");
    }
}
