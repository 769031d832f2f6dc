/*
 * Holds a channel id read from the camel-case key channelId, unlike the lowercase channelid used
 * elsewhere; the caller supplies the cmd.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class FastVideoAgreeMsg extends BaseCustomMsg {
    @SerializedName("channelId")
    public String channelId;

    public FastVideoAgreeMsg(String cmd) {
        super(cmd);
    }
}
