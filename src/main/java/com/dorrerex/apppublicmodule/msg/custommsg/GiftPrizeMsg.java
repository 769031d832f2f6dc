/*
 * Maps a message of type "GIFT_WINNING" holding a sender, a reward and a forward string.
 * toRewardInfo turns it into a GiftForwardInfo model.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.GiftForwardInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;

public class GiftPrizeMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String sender;

    @SerializedName("reward")
    public GiftReward reward;

    @SerializedName("forward")
    public String forward;

    public GiftPrizeMsg() {
        super("GIFT_WINNING");
    }

    /**
     * Returns null for a null message; otherwise the new info gets the same reward object, not a
     * copy.
     */
    public static GiftForwardInfo toRewardInfo(GiftPrizeMsg msg) {
        if (msg == null) {
            return null;
        }

        GiftForwardInfo info = new GiftForwardInfo();
        info.forward = msg.forward;
        info.from = msg.sender;
        info.reward = msg.reward;

        return info;
    }
}
