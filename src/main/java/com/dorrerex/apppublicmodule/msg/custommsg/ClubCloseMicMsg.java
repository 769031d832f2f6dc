/*
 * Message with cmd endmicrophone holding a text under msg and the channel id under channelid.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubCloseMicMsg extends BaseCustomMsg {

    @SerializedName("msg") // 消息内容
    public String message;

    @SerializedName("channelid")
    public String channelId;

    public ClubCloseMicMsg() {
        super("endmicrophone");
    }
}
