/*
 * Maps a message of type "live_notice" with a link, a color string and message text.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class LiveNoticeMsg extends BaseCustomMsg {
    @SerializedName("href")
    public String href;

    @SerializedName("color")
    public String color;

    @SerializedName("msg")
    public String message;

    public LiveNoticeMsg() {
        super("live_notice");
    }
}
