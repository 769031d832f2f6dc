/*
 * Reward result read once from a Bundle under fixed reward_extra_key_ names, with each value
 * exposed through a getter. Bundle's defaults make missing int and float keys read as 0 and
 * missing strings as null, so a zero error code cannot be told apart from an absent one.
 */
package com.dorrerex.yl.utils;

import android.os.Bundle;

/**
 * 奖励信息
 */

public class RewardInfo {
    private int errorCode;
    private String errorMsg;
    private String rewardName;
    private int rewardAmount;
    private float rewardPropose;

    /**
     * bundle must be non-null; it is read here and not kept.
     */
    public RewardInfo(Bundle bundle) {
        errorCode = bundle.getInt("reward_extra_key_error_code");
        errorMsg = bundle.getString("reward_extra_key_error_msg");
        rewardName = bundle.getString("reward_extra_key_reward_name");
        rewardAmount = bundle.getInt("reward_extra_key_reward_amount");
        rewardPropose = bundle.getFloat("reward_extra_key_reward_propose");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public float getRewardPropose() {
        return rewardPropose;
    }
}
