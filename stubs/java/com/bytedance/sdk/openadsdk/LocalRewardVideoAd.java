// Stand-in for the Pangle ad SDK (not served): a rewarded video with no picture. Loading answers
// "loaded" then "cached"; showing plays it through: show, complete, reward verified and arrived,
// then close. Every callback runs on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

class LocalRewardVideoAd implements TTRewardVideoAd {
    static final int REWARD_AMOUNT = 1;
    static final String REWARD_NAME = "金币";
    static final float REWARD_PROPOSE = 1f;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RewardAdInteractionListener listener;
    private boolean shown;


    static void load(AdSlot slot, final TTAdNative.RewardVideoAdListener callback) {
        if (callback == null) {
            return;
        }
        if (!TTAdSdk.isInitSuccess() || slot == null || TextUtils.isEmpty(slot.codeId)) {
            MAIN.post(() -> callback.onError(40000, TTAdSdk.isInitSuccess() ? "code id is empty" : "sdk not initialized"));
            return;
        }
        final LocalRewardVideoAd ad = new LocalRewardVideoAd();
        MAIN.post(() -> {
            callback.onRewardVideoAdLoad(ad);
            callback.onRewardVideoCached();
            callback.onRewardVideoCached(ad);
        });
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        // "Play again" is never offered by this stand-in.
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        // The video advertises no app, so nothing is downloaded.
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene) {
        // One ad plays once.
        if (shown) {
            return;
        }
        shown = true;
        MAIN.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, null);
            Bundle extra = new Bundle();
            extra.putInt("reward_extra_key_error_code", 0);
            extra.putString("reward_extra_key_reward_name", REWARD_NAME);
            extra.putInt("reward_extra_key_reward_amount", REWARD_AMOUNT);
            extra.putFloat("reward_extra_key_reward_propose", REWARD_PROPOSE);
            l.onRewardArrived(true, 0, extra);
            l.onAdClose();
        });
    }
}
