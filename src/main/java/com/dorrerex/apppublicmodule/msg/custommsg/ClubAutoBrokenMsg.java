/*
 * Message with cmd auto_disconnect carrying a display text, an optional ButtonInfo under button, a
 * userid, and a code kept as a String.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class ClubAutoBrokenMsg extends BaseCustomMsg{
    @SerializedName("code")
    public String code;

    @SerializedName("content") //显示消息的内容
    public String content;

    @SerializedName("button")
    public ButtonInfo buttonInfo;

    @SerializedName("userid")
    public String userId;

    public ClubAutoBrokenMsg() {
        super("auto_disconnect");
    }

}
