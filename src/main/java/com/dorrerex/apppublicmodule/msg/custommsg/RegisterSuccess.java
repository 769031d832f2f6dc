/*
 * Maps a message constructed with the type string "register", with user id, a "comefrom" value and
 * message text.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class RegisterSuccess extends BaseCustomMsg {
    @SerializedName("userid")
    public String userId;

    @SerializedName("comefrom")
    public String comeFrom;

    @SerializedName("msg")
    public String message;

    public RegisterSuccess(String msgType) {
        super("register");
    }

}
