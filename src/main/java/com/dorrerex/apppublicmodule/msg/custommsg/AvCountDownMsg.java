/*
 * Countdown payload that CustomMsgParser builds for cmd COUNT_DOWN; @SerializedName renames the
 * JSON keys time, channelid, code and button to the fields below.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class AvCountDownMsg extends BaseCustomMsg {
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo buttonInfo;  //按钮信息

    @SerializedName("time")
    public int countdownSeconds; //倒计时

    @SerializedName("channelid")
    public String channelId;  //通话视频id

    @SerializedName("code")
    public int resultCode;

    public AvCountDownMsg() {
        super("COUNT_DOWN");
    }
}
