/*
 * Maps a message of type "switch" holding two string flags under the short keys "dm" and "ca".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class SwitchMsg extends BaseCustomMsg {
    @SerializedName("dm")
    public String dmSwitch;

    @SerializedName("ca")
    public String caSwitch;

    public SwitchMsg() {
        super("switch");
    }
}
