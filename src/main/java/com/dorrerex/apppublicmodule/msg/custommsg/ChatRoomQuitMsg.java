/*
 * Room-leave message with cmd CHATROOM_QUIT; roomId and streamsId serialize under roomid and
 * streams_id.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 离开聊天室
 */
public class ChatRoomQuitMsg extends BaseCustomMsg{
    @SerializedName("roomid")
    public String roomId;

    @SerializedName("streams_id")
    public String streamsId;

    public ChatRoomQuitMsg() {
        super("CHATROOM_QUIT");
    }
}
