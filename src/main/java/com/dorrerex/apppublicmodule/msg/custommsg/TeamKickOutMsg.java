/*
 * Extends CustomCmdMsg rather than BaseCustomMsg, with type "room_admin_out", a room id, a list of
 * user ids and text.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamKickOutMsg extends CustomCmdMsg {
    @SerializedName("msgroomid")
    public String roomId;

    @SerializedName("userids")
    public List<String> userIds;

    @SerializedName("msg")
    public String message;

    public TeamKickOutMsg() {
        super("room_admin_out");
    }
}
