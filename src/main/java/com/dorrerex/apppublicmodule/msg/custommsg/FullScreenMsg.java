package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class FullScreenMsg extends BaseCustomMsg {
    public FullScreenMsg() {
        super("FULLSCREEN");
    }

    @SerializedName("target")
    public String target;
}
