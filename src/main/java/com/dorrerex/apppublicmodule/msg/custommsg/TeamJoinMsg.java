/*
 * Maps a message of type "CHATROOM_JOIN" with an int scene type, the joining user's chat info and
 * message text.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.ChatUserInfo;

public class TeamJoinMsg extends BaseCustomMsg {
    @SerializedName("scene_type")
    public int sceneType;

    @SerializedName("userinfo")
    public ChatUserInfo userInfo;

    @SerializedName("msg")
    public String message;

    public TeamJoinMsg() {
        super("CHATROOM_JOIN");
    }
}
