/*
 * Maps a message of type "SETSHOTINTERVAL" carrying the interval as a string and a channel id.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class SetShotVideoMsg extends BaseCustomMsg {

    @SerializedName("shotinterval")
    public String shotInterval;

    @SerializedName("channelid")
    public String channelId;

    public SetShotVideoMsg() {
        super("SETSHOTINTERVAL");
    }
}
