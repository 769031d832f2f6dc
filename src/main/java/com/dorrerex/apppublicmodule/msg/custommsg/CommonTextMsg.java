/*
 * Plain text payload that the parser builds for both TEXT and CUSTOM_BOX; msg binds to message,
 * and the incoming cmd replaces the TEXT default.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonTextMsg extends BaseCustomMsg {
    public CommonTextMsg() {
        super("TEXT");
    }

    @SerializedName("msg")
    public String message;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("from")
    public String sender;
}
