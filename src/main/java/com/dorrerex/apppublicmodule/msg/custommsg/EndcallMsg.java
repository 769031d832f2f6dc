/*
 * Parsed for cmd endcall. code is an int, so the JSON code must be a number or a numeric string;
 * otherwise binding fails and the parser returns null.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class EndcallMsg extends BaseCustomMsg {

    @SerializedName("button") // 按钮信息
    public ButtonInfo buttonInfo;

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String message;

    @SerializedName("channelid")
    public String channelId;  //通话视频id

    public EndcallMsg() {
        super("endcall");
    }

}
