/*
 * Carries a forwarded reward notice: two text fields plus a GiftReward that Gson fills from the
 * nested reward object.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

/**
 * description：中奖转发广播
 */
public class GiftForwardInfo {

    @SerializedName("forward")
    public String forward;

    @SerializedName("from")
    public String from;

    @SerializedName("reward")
    public GiftReward reward;
}
