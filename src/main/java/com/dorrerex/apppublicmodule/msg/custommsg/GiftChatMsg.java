/*
 * Gift event parsed for cmd gift, carrying sender and receiver profiles, the gift, counts, reward
 * and recipient ids. toGiftInfo flattens it into a GiftSendInfo and stamps the time of conversion.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.dorrerex.baselibs.utils.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.dalretec.modellib.data.model.gift.GiftSendInfo;

import java.util.List;

public class GiftChatMsg extends BaseCustomMsg {
    public GiftChatMsg() {
        super("gift");
    }

    /**
     * Returns null only for a null msg; fromUserInfo, toUserInfo and gift must be present, or the
     * first access throws. Fields not set here keep GiftSendInfo's defaults.
     */
    public static GiftSendInfo toGiftInfo(GiftChatMsg msg) {
        if (msg == null) return null;
        GiftSendInfo giftSendInfo = new GiftSendInfo();
        giftSendInfo.sendUserId = msg.fromUserInfo.userId;
        giftSendInfo.sendUserName = msg.fromUserInfo.nickname;
        giftSendInfo.sendUserPic = msg.fromUserInfo.avatar;
        giftSendInfo.receiveUserName = msg.toUserInfo.nickname;
        giftSendInfo.giftCount = msg.number;
        giftSendInfo.multiAmount = msg.multiAmount;
        giftSendInfo.image = msg.gift.src;
        // forward is filled by serializing the receivers list through GsonUtils rather than copied
        // from the message's own forward field.
        giftSendInfo.forward = GsonUtils.toJson(msg.receivers);
        giftSendInfo.giftID = msg.gift.id;
        giftSendInfo.name = msg.gift.name;
        giftSendInfo.reward = msg.reward;
        // receiveTime is the local conversion time in epoch milliseconds, not a value taken from
        // the message.
        giftSendInfo.receiveTime = System.currentTimeMillis();
        giftSendInfo.animType = msg.gift.animType;
        return giftSendInfo;
    }

    @SerializedName("streams_id")
    public String streamsId;

    @SerializedName("type")
    public int giftType;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;

    @SerializedName("to")
    public List<String> receivers;

    @SerializedName("to_userinfo")
    public MsgUserInfo toUserInfo;

    @SerializedName("gift")
    public GiftInMsg gift;

    @SerializedName("number")
    public int number; // 礼物数量

    @SerializedName("multi_amount")
    public int multiAmount;

    @SerializedName("reward")
    public GiftReward reward;

    @SerializedName("forward")
    public String forward;

    @SerializedName("from")
    public String sender;

}
