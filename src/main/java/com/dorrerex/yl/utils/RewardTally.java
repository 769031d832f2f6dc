/*
 * Adds reward values into total, one RewardInfo at a time, using two static settings shared by
 * every instance.
 */
package com.dorrerex.yl.utils;

/**
 * 奖励累计
 */

public class RewardTally {

    /**
     * 局部累加效率系数
     */
    public static float partialRate = 0.5f;

    public float total = 0f;

    public float getTotal() {
        return total;
    }

    public static boolean useAmountMultiplier;

    public void addReward(RewardInfo rewardInfo, boolean partial) {
        // With the multiplier on, amount 3 and propose 2 add 6, or 3 when partial at rate 0.5.
        // With it off, only propose counts, adding 2, or 1 when partial.
        float amountProposed = useAmountMultiplier ? rewardInfo.getRewardAmount() * rewardInfo
                .getRewardPropose() : rewardInfo.getRewardPropose();
        total += partial ? amountProposed * partialRate : amountProposed;
    }
}
