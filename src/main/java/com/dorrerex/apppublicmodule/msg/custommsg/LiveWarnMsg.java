/*
 * Maps a message of type "LIVE_WARNING" with a float opacity, text and background colors, and the
 * text.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class LiveWarnMsg extends BaseCustomMsg {
    @SerializedName("opacity")
    public float opacity;

    @SerializedName("color")
    public String color;

    @SerializedName("bgcolor")
    public String bgColor;

    @SerializedName("msg")
    public String message;

    public LiveWarnMsg() {
        super("LIVE_WARNING");
    }
}
