/*
 * Invitation payload parsed for cmd video_joinroom_invite, carrying the caller's MsgUserInfo and
 * the call details as strings. Its "type" key sits inside info and binds to inviteType, separate
 * from the numeric wrapper type 100 that toJson adds outside.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

public class FastVideoInviteMsg extends BaseCustomMsg implements Serializable {

    @SerializedName("caller")
    public MsgUserInfo caller;

    @SerializedName("channelid")
    public String channelId;

    @SerializedName("type")
    public String inviteType;

    @SerializedName("msg") // 内容
    public String message;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("room_name")
    public String roomName; // 房间号

    @SerializedName("called_record")
    public String calledRecord;

    public FastVideoInviteMsg() {
        super("video_joinroom_invite");
    }

    /**
     * Valid and invalid status strings, grouped as constants in one nested interface.
     */
    public interface InviteStatus {
        String VALID_STATUS = "video_supei_valid";
        String INVALID_STATUS = "video_supei_invalid";
    }
}
