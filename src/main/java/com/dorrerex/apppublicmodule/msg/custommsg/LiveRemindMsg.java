/*
 * Maps a message of type "REMIND_MSG" with one recipient, a list of icon strings and a tip message
 * under "tipMsg".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRemindMsg extends BaseCustomMsg {
    @SerializedName("to")
    public String recipient;

    @SerializedName("icons")
    public List<String> icons;

    @SerializedName("tipMsg")
    public String tipMessage;

    public LiveRemindMsg() {
        super("REMIND_MSG");
    }
}
