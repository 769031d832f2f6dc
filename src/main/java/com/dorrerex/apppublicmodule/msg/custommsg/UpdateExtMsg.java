/*
 * Maps a message of type "UPDATE_EX" with a user id, an int delete_disabled flag, a target string
 * and an int top.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class UpdateExtMsg extends BaseCustomMsg {
    @SerializedName("userid")
    public String userId;

    @SerializedName("delete_disabled")
    public int deleteDisabled;

    @SerializedName("target")
    public String target;

    @SerializedName("top")
    public int top;

    public UpdateExtMsg() {
        super("UPDATE_EX");
    }
}
