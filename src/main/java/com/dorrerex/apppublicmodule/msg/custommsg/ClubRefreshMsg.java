/*
 * Message with cmd refresh_party that carries only the room id under roomid.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubRefreshMsg extends BaseCustomMsg {

    @SerializedName("roomid")
    public String roomId;

    public ClubRefreshMsg() {
        super("refresh_party");
    }
}
