/*
 * Built by the parser for cmd endcamera. Unlike EndcallMsg, code is kept as a String here, so both
 * a numeric and a text code bind.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class CloseCameraMsg extends BaseCustomMsg {

    @SerializedName("code")
    public String code;

    @SerializedName("msg")
    public String message;

    @SerializedName("channelid")
    public String channelId;

    public CloseCameraMsg() {
        super("endcamera");
    }
}
