/*
 * Maps a message of type "AUTO_SHUTDOWN" carrying an int code, button info, content text and the
 * channel id it refers to.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class LiveLinkBrokenMsg extends BaseCustomMsg {

    @SerializedName("code")
    public int code;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("content")
    public String content;

    @SerializedName("channelid")
    public String channelId;

    public LiveLinkBrokenMsg() {
        super("AUTO_SHUTDOWN");
    }

}
