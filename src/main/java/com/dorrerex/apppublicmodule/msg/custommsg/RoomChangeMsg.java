/*
 * Maps a message of type "MSGROOMNAME" whose one field is the room name.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class RoomChangeMsg extends BaseCustomMsg {
    @SerializedName("msgroomname")
    public String roomName;

    public RoomChangeMsg() {
        super("MSGROOMNAME");
    }
}
