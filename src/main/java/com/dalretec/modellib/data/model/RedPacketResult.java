/*
 * Gson target for a red packet reply: an amount as text, a content message and a button
 * description.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RedPacketResult {

    @SerializedName("money")
    public String money;
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;
}
