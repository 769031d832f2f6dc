/*
 * Extends CustomCmdMsg with type "room_abnormal_out" and carries only the room id.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class TeamReJoinMsg extends CustomCmdMsg {
    @SerializedName("msgroomid")
    public String roomId;

    public TeamReJoinMsg() {
        super("room_abnormal_out");
    }
}
