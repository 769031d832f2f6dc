/*
 * Maps a message of type "redpacket_normal" describing a red packet: its id, the giver's nickname
 * and avatar, a description, the amount as a string, and a scene. toRedPacket converts it to the
 * UserUpdateResp.Redpacket model.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;

public class RedPacketMsg extends BaseCustomMsg {
    @SerializedName("redpacket_id")
    public String redPacketId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatarUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("money")
    public String money;
    @SerializedName("scene")
    public String scene;

    public RedPacketMsg() {
        super("redpacket_normal");
    }

    /**
     * Fills a new Redpacket from five of the six fields; scene is not copied, and money stays a
     * string.
     */
    public UserUpdateResp.Redpacket toRedPacket() {
        UserUpdateResp.Redpacket redpacket = new UserUpdateResp.Redpacket();
        redpacket.redpacketId = redPacketId;
        redpacket.avatar = avatarUrl;
        redpacket.nickname = nickname;
        redpacket.description = description;
        redpacket.money = money;
        return redpacket;
    }
}
