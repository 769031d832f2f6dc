/*
 * Starts the Pangle (TTAdSdk) ad SDK once per process and gives callers its ad manager. The first
 * init call builds the SDK config from the given key, starts the SDK's asynchronous init and
 * records the result in PropertiesUtil under INIT_AD_SUCESS, so other code can read it later. A
 * static flag turns any repeated init call into a no-op.
 */
package com.dorrerex.yl.utils;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dorrerex.baselibs.utils.PropertiesUtil;

public class AdSdkHolder {

    /**
     * Set right after TTAdSdk.init returns, not in a callback, so it stays true even when the SDK
     * later reports failure.
     */
    private static boolean initStarted;
    private static final String TAG = "TTAdManagerHolder";

    /**
     * Returns the SDK's manager directly; it does not check initStarted or the stored init result.
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String sdkKey) {
        initSdk(context, sdkKey);
    }

    private static void initSdk(Context context, String sdkKey) {
        if (!initStarted) {
            TTAdSdk.init(context, buildConfig(context, sdkKey), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    // Stores the outcome so code that runs after this callback can tell whether
                    // ads are usable.
                    PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.INIT_AD_SUCESS, true);
                    Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
                }

                @Override
                public void fail(int code, String msg) {
                    PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.INIT_AD_SUCESS, false);
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                }
            });
            initStarted = true;
        }
    }

    private static TTAdConfig buildConfig(Context context, String sdkKey) {
        // The sdkKey argument becomes the SDK's appId; direct downloads are allowed on Wi-Fi and
        // 3G network states.
        return new TTAdConfig.Builder()
                .appId(sdkKey)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)
                .supportMultiProcess(false) //是否支持多进程，true支持
                .needClearTaskReset()
                .build();
    }
}
