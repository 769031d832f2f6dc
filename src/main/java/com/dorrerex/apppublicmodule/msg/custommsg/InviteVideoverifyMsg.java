/*
 * Maps a message of type "invite_videoverify" that carries only a user id.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class InviteVideoverifyMsg extends BaseCustomMsg {
    @SerializedName("userid")
    public String userId;

    public InviteVideoverifyMsg() {
        super("invite_videoverify");
    }
}
