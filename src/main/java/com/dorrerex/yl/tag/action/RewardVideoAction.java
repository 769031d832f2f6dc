/*
 * Loads and plays a rewarded video ad, then asks the server for the reward after the ad closes.
 * execute() settles the phone-state and storage permissions. initAdManager then reads the current
 * user and creates the presenter and the ad loader, and when codeId is set, loadRewardVideo
 * requests an ad for that slot. The load callbacks keep the loaded ad in rewardVideoAd, show it
 * once the SDK reports it cached, and count rewards in a fresh RewardTally. Closing an ad that
 * earned something posts closeAdTask, and the presenter call it makes answers through the
 * RewardView methods.
 */
package com.dorrerex.yl.tag.action;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.record.widget.LoadingDialog2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.contract.RewardView;
import com.dorrerex.yl.presenter.RewardPresenter;
import com.dorrerex.yl.utils.AdSdkHolder;
import com.dorrerex.yl.utils.RewardInfo;
import com.dorrerex.yl.utils.RewardTally;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.ReWard;
import com.dalretec.modellib.data.model.UserAccount;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class RewardVideoAction extends BaseAction implements RewardView {

    private TTAdNative adNative;
    /**
     * Set when an ad loads and cleared right after the cached callback shows it, so each loaded ad
     * is shown at most once.
     */
    private TTRewardVideoAd rewardVideoAd;
    private RewardPresenter rewardPresenter;
    private boolean adInitSuccess;
    private boolean autoLoad = true;
    /**
     * True once the SDK reports the current ad cached, and reset to false on each new load.
     */
    private boolean rewardCached = false;
    /**
     * Gates reward counting in both onRewardArrived callbacks.
     */
    private boolean rewardEnabled = true;
    /**
     * Tracks whether an app download started from the ad is running: set on the first active
     * callback and cleared on idle.
     */
    private boolean downloadActive = false;
    /**
     * Replaced with a new RewardTally on each ad load; its total decides whether closing the ad
     * asks for the reward.
     */
    private RewardTally rewardTimer;
    private String userId;   //广告需要，各个用户唯一的id
    private static final String TAG = "TTAdManagerHolder";
    /**
     * Set by the two-argument constructor or directly; initAdManager loads an ad only when it is
     * non-empty.
     */
    public String codeId;
    public LoadingDialog2 loadingDialog;

    public RewardVideoAction(Activity activity) {
        super(activity);
    }

    public RewardVideoAction(Activity activity, String codeId) {
        this(activity);
        this.codeId = codeId;
    }

    /**
     * An action built here has a null codeId, so it loads no ad unless codeId is assigned before
     * execute().
     */
    public static RewardVideoAction create(Activity activity) {
        return new RewardVideoAction(activity);
    }

    public void showLoading() {
        // A dialog is created when none exists or the current one has a title; otherwise the
        // untitled one is reused.
        if (null == loadingDialog || loadingDialog.hasTitle()) {
            loadingDialog = new LoadingDialog2(activity);
        }
        // show() runs only on the main thread; a call from another thread creates the dialog but
        // leaves it hidden.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadingDialog.show();
        }

    }

    public void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends the user to the login screen and closes the current Activity; initAdManager uses it
     * when no current user is cached.
     */
    private void exitAndFinish() {
        ActivityNavigator.openTpLogin(activity);
        activity.finish();
    }

    @Override
    public void execute() {
        //step1:初始化sdk
        TTAdManager ttAdManager = AdSdkHolder.getAdManager();
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.READ_PHONE_STATE);
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Initialisation starts straight away unless AndPermission reports one of these
        // permissions as always denied. In that case it starts at once if
        // PermissionHelper.hasPermissions passes; otherwise it starts after the storage request,
        // since the success callback and the result callback both call initAdManager.
        if (AndPermission.hasAlwaysDeniedPermission(activity, permission)) {
            if (PermissionHelper.hasPermissions(activity, permission)) {
                initAdManager(ttAdManager);
            } else {
                PermissionHelper.requestPermissions(activity, new PermissionHelper.SuccessCallback() {

                    @Override
                    public void onRequestSuccess() {
                        initAdManager(ttAdManager);
                    }
                }, new PermissionHelper.ResultCallback() {
                    @Override
                    public void onResult(int requestState) {
                        initAdManager(ttAdManager);
                    }
                }, new String[]{}, com.yanzhenjie.permission.Permission.Group.STORAGE);
            }
        } else {
            initAdManager(ttAdManager);
        }


    }

    public void initAdManager(TTAdManager manager) {
        // userId feeds setUserID of the ad slot; with no cached user, exitAndFinish leaves for the
        // login screen.
        UserAccount userAccount = UserCache.getInstance().getCurrentUser();
        if (userAccount != null) {
            userId = userAccount.getUserId();
        } else {
            exitAndFinish();
        }
        // The presenter reports back through this object, which implements RewardView.
        rewardPresenter = new RewardPresenter(this);
        adNative = manager.createAdNative(activity);
        // The loading dialog is shown only when the stored INIT_AD_SUCESS flag is true, and the
        // flag defaults to false.
        adInitSuccess = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.INIT_AD_SUCESS, false);
        if (adInitSuccess) {
            showLoading();
        }
        if (!TextUtils.isEmpty(codeId)) {
            loadRewardVideo(codeId, 1);
        }
    }

    /**
     * The request is asynchronous: the method returns after handing the slot to loadRewardVideoAd,
     * and everything after that happens in the listener callbacks.
     */
    private void loadRewardVideo(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                //模板广告需要设置期望个性化模板广告的大小,单位dp,激励视频场景，只要设置的值大于0即可
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(userId)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // A load error only hides the loading dialog and logs; no retry follows.
                dismissLoading();
                Log.e(TAG, "Callback --> onError: " + code + ", " + String.valueOf(message));
            }

            // This variant receives the ad but does not show it; only the no-argument cached
            // callback below starts playback.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                dismissLoading();
                Log.e(TAG, "Callback --> onRewardVideoCached");
                rewardCached = true;
            }

            @Override
            public void onRewardVideoCached() {
                dismissLoading();
                Log.e(TAG, "Callback --> onRewardVideoCached");
                rewardCached = true;

                if (rewardVideoAd != null) {
                    // 广告在前端缓存好之后才展示出来
                    rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Clearing the field stops a repeated cached callback from showing the same ad
                    // twice.
                    rewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // A new load resets the cached flag and starts a fresh tally, so rewards from an
                // earlier ad do not count toward this one.
                rewardCached = false;
                rewardVideoAd = ad;
                rewardTimer = new RewardTally();
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                        // The reward request is made only when the tally counted at least one
                        // reward. It runs one second later through a Handler on the thread that
                        // called onAdClose, and that thread must have a Looper.
                        if (rewardTimer != null && rewardTimer.getTotal() > 0) {
                            new Handler().postDelayed(closeAdTask, 1000);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        RewardInfo info = new RewardInfo(extraInfo);
                        // Rewards from the first play are recorded with false, and those from the
                        // play-again listener below with true.
                        if (rewardEnabled && rewardTimer != null) {
                            rewardTimer.addReward(info, false);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }
                });
                // Listener for the replay offered after the first play; it only logs, except that
                // arrived rewards go into the same tally.
                rewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardPlayAgain show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardPlayAgain bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardPlayAgain close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardPlayAgain complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardPlayAgain error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {

                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        RewardInfo info = new RewardInfo(extraInfo);
                        if (rewardEnabled && rewardTimer != null) {
                            rewardTimer.addReward(info, true);
                        }
                    }


                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardPlayAgain has onSkippedVideo");
                    }
                });

                // Download progress from the ad only flips downloadActive and logs; none of it
                // affects reward handling.
                rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        downloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!downloadActive) {
                            downloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                    }
                });
            }
        });
    }


    /**
     * Posted from onAdClose; an ad can only load after initAdManager has created rewardPresenter,
     * so the presenter exists by then.
     */
    private Runnable closeAdTask = new Runnable() {
        @Override
        public void run() {
            rewardPresenter.loadReward();
        }
    };

    /**
     * Receives the presenter's result for loadReward.
     */
    @Override
    public void showReward(ReWard reWard) {
    }


}
