/*
 * Maps a message constructed with the type string "TOOLTIP_TEXT", with message text and a
 * position.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class TooltipText extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;

    @SerializedName("position")
    public String position;

    public TooltipText(String msgType) {
        super("TOOLTIP_TEXT");
    }
}
