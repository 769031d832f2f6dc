package com.dorrerex.apppublicmodule.anim.gift;

import com.dalretec.modellib.data.model.gift.GiftForwardInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.dalretec.modellib.data.model.gift.GiftSendInfo;
import com.dorrerex.apppublicmodule.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Combo state of the gift animations: rewards won by sending a gift to a receiver, the combos on
 * screen, and the look of each combo tier (520, 1314, 3344, 9999 and more).
 */
public class GiftComboManager {

    /** Told when a combo has left the screen. */
    public interface ComboListener {
        void onComboUpdated(GiftSendInfo info);
    }

    private static GiftComboManager instance;
    /** Rewards announced by the server, not yet paid into a send, by receiver and gift. */
    private final Map<String, GiftReward> pendingRewards = new HashMap<>();
    /** Rewards paid into sends, newest last. */
    private final List<GiftReward> wonRewards = new ArrayList<>();
    private ComboListener comboListener;

    public static synchronized GiftComboManager getInstance() {
        if (instance == null) {
            instance = new GiftComboManager();
        }
        return instance;
    }

    private static String key(String userId, String giftId) {
        return userId + "_" + giftId;
    }

    /**
     * Takes the reward announced for sending giftId to userId, or null when there is none.
     */
    public synchronized GiftReward findReward(String userId, String giftId) {
        return pendingRewards.remove(key(userId, giftId));
    }

    /**
     * A reward was paid into a send.
     */
    public synchronized void addReward(GiftReward reward) {
        if (reward != null) {
            wonRewards.add(reward);
        }
    }

    /**
     * A reward announced by the server for the receiver in info.forward.
     */
    public synchronized void addReward(GiftForwardInfo info) {
        if (info == null || info.reward == null) return;
        pendingRewards.put(key(info.forward, info.reward.giftId), info.reward);
    }

    public synchronized void setComboListener(ComboListener listener) {
        this.comboListener = listener;
    }

    /**
     * A combo animation has ended.
     */
    public void notifyComboUpdated(GiftSendInfo info) {
        ComboListener listener;
        synchronized (this) {
            listener = comboListener;
        }
        if (listener != null) {
            listener.onComboUpdated(info);
        }
    }

    /** Background of a combo item for its count. */
    public static int comboBgForCount(int count) {
        if (count >= 9999) return R.drawable.bg_gift_combo_4;
        if (count >= 3344) return R.drawable.bg_gift_combo_3;
        if (count >= 1314) return R.drawable.bg_gift_combo_2;
        return R.drawable.bg_gift_combo_1;
    }

    /** Sweep effect image of a combo of 520 or more. */
    public static int effectBgForCount(int count) {
        if (count >= 3344) return R.drawable.bg_gift_combo_effect_3;
        if (count >= 1314) return R.drawable.bg_gift_combo_effect_2;
        return R.drawable.bg_gift_combo_effect_1;
    }

    /** SVGA asset played at the end of a combo of 520 or more. */
    public static String effectSvgaForCount(int count) {
        if (count >= 9999) return "effect_max_1.svga";
        if (count >= 3344) return "effect_3344.svga";
        if (count >= 1314) return "effect_1314.svga";
        return "effect_520.svga";
    }
}
