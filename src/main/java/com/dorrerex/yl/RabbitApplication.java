/*
 * Sets up the process at start-up and keeps app-wide listeners running. onCreate always
 * initialises BaseLibs and RealmManager; when the FIRST_START preference is true it also starts
 * analytics and device-id work on a background thread and, in the main process, the IM, push and
 * share SDKs. In the main process only, it installs the navigator, a main-looper Handler that
 * turns message codes into toasts, dialogs or a jump to the main screen, the web engine, an HTTP
 * cache and a screen-state receiver. Activity start and stop callbacks keep a started-activity
 * count so that returning to the foreground clears all notifications.
 */
package com.dorrerex.yl;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.HttpResponseCache;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.valtaren.tim_lib.avchat.BaseAvCallActivity;
import cn.valtaren.tim_lib.TimAppState;
import cn.valtaren.tim_lib.NotifyConfig;
import cn.valtaren.tim_lib.TimManager;
import cn.valtaren.umeng_lib.UmengManager;

import com.elvishew.xlog.XLog;
import com.dorrerex.apppublicmodule.FastChargeManager;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.apppublicmodule.widget.HintDialog;
import com.dorrerex.baselibs.BaseLibs;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseApplication;
import com.dorrerex.baselibs.utils.AppUtil;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.dialog.ErrorCode207Dialog;
import com.dorrerex.yl.notify.ImEventHandler;
import com.dorrerex.yl.thirdparty.qq.QQApiManager;
import com.dorrerex.yl.thirdparty.wx.WXApiManager;
import com.dorrerex.yl.web.WebSonicRuntime;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.push.HmsMessaging;
import com.dalretec.modellib.data.action.RealmManager;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.net.response.MessageHandlerHolder;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.utils.BrandUtil;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.io.IOException;

public class RabbitApplication extends BaseApplication {

    /**
     * Number of activities between onStart and onStop; 0 means none is visible, and the step from
     * 0 to 1 triggers the foreground handling in onActivityStarted.
     */
    private int startedActivityCount = 0;
    /**
     * True when the last stopped activity was being recreated for a configuration change, so the
     * restart that follows, e.g. on rotation, is not counted as coming back to the foreground.
     */
    private boolean inConfigChange;

    @Override
    public void onCreate() {
        super.onCreate();
        // TimAppState gets the context before any IM setup further down needs it.
        TimAppState.setContext(this);
        BaseLibs.init(this);

        // 初始化数据库管理类
        RealmManager.init(this);

        // All third-party SDK setup is gated on this flag; with the default false, a run where the
        // flag was never stored skips it, including initTim.
        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false)) {
            // Umeng and device-id setup run off the main thread so onCreate does not wait for
            // them; their order against the work below is not fixed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UmengManager.init(getBaseContext());
                    // OA设备标识符
                    DeviceIdentifier.register(RabbitApplication.getInstance());
                }
            }).start();
            String packageName = getPackageName();
            String processName = AppUtil.getProcessName(android.os.Process.myPid());
            // A null process name is treated as the main process; other processes of the app skip
            // IM, push and share setup.
            if (processName == null || processName.equals(packageName)) {
                // 主进程初始化
                initTim();

                // 初始化微信和QQ相关
                WXApiManager.init(this);
                QQApiManager.init(this);
            }

            // HiAnalytics is started in every process that reaches this branch, unlike the
            // main-process block above.
            HiAnalyticsTools.enableLog();
            HiAnalytics.getInstance(this);
        }

        // Same main-process test repeated; this part runs whatever the FIRST_START value is.
        String packageName = getPackageName();
        String processName = AppUtil.getProcessName(android.os.Process.myPid());
        if (processName == null || processName.equals(packageName)) {
            //主进程初始化
            // 提供路由
            AppNavigatorHolder.setNavigator(new NavigatorImpl());
            // 提供全局消息处理
            MessageHandlerHolder.setHandler(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg == null) {
                        return;
                    }
                    int what = msg.what;
                    Activity topActivity = ActivityStack.getInstance().getTopActivity();
                    // A null or finishing top activity ends the check before any case runs.
                    if (topActivity == null || topActivity.isFinishing()) {
                        return;
                    }
                    switch (what) {
                        case 501:
                            FastChargeManager.getInstance().fetchProducts(topActivity,"","","");
                            break;
                        case 200:
                            // toast
                            String content = (String) msg.obj;
                            ToastUtil2.show(content);
                            break;
                        case 201:
                            // toast
                            String errorTip = (String) msg.obj;
                            ToastUtil2.showError(errorTip);
                            break;
                        case 202: {
                            showErrorDialog(topActivity, msg);
                        }
                        break;
                        case 207:
                            ErrorCode207Dialog errorCode207Dialog = new ErrorCode207Dialog();
                            // Requires the top activity to be a FragmentActivity, since the dialog
                            // is shown through its support fragment manager.
                            errorCode207Dialog.setDialogInfo((ErrorDialogInfo) msg.obj).show(((FragmentActivity) topActivity).getSupportFragmentManager(), null);
                            break;
                        case 303://主页消息处理跳转
                            // Passes the application as context, which openMainWithAction supports
                            // because it adds NEW_TASK; the top activity is not used here.
                            ActivityNavigator.openMainWithAction(RabbitApplication.this, 1);
                    }

                }
            });
            // Creates the engine only when SonicEngine reports that getInstance is not yet
            // allowed.
            if (!SonicEngine.isGetInstanceAllowed()) {
                SonicEngine.createInstance(new WebSonicRuntime(this), new SonicConfig.Builder().build());
            }

            //开启web缓存
            try {
                File httpCacheDir = new File(getCacheDir(), "http");
                long httpCacheSize = 128 * 1024 * 1024; // 128 MiB
                // Makes this cache the process-wide default for HttpURLConnection responses; if
                // creating it throws IOException, startup continues without it.
                HttpResponseCache.install(httpCacheDir, httpCacheSize);
            } catch (IOException e) {
            }

            // Registered on the application itself, so it keeps receiving screen broadcasts for as
            // long as the process runs.
            registerScreenReceiver();
        }

    }

    private void initTim() {
        // Called only from the FIRST_START branch in the main process.
        XLog.d("initTim");
        // 初始化 IM SDK
        TimManager.init(this);
        // ImEventHandler receives TUIKit IM events for the whole app.
        TUIKit.addIMEventListener(new ImEventHandler());
        // 开启基础推送
        HeytapPushManager.init(this, true);
        // Only one vendor push channel is turned on. Huawei comes first; vivo or Xiaomi are tried
        // only when the check against HeytapPushManager.isSupportPush() is false.
        if (BrandUtil.isBrandHuawei()) {
            // 打开华为推送通道
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    task.isSuccessful();
                }
            });
        } else if (!HeytapPushManager.isSupportPush()) {
            // Reached only when the device is not Huawei and HeytapPushManager reports no push
            // support.
            if (BrandUtil.isBrandVivo()) {
                PushClient.getInstance(getApplicationContext()).initialize();
            } else if (BrandUtil.isBrandXiaoMi()) {
                // 注册小米推送
                MiPushClient
                        .registerPush(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                // Logs the registration id returned by MiPushClient at error level.
                XLog.e(MiPushClient.getRegId(this));
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        startedActivityCount++;
        // Only the step from 0 to 1 outside a configuration change counts as entering the
        // foreground; e.g. opening a second activity makes the count 2 and does nothing.
        if (startedActivityCount == 1 && !inConfigChange) {
            // Tells the IM offline-push manager the app is in front; notifications are cleared
            // only after it reports success.
            V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    cancelAllNotifications();
                }

                @Override
                public void onError(int i, String s) {
                }
            });
        }
        // Reset on every start so the flag only affects the start that directly follows a
        // configuration-change stop.
        inConfigChange = false;
    }

    private void cancelAllNotifications() {
        // cancelAll removes every notification this app has posted, not only IM ones; a null
        // manager is skipped.
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        startedActivityCount--;
        // Read at stop time, before the recreated activity starts, so onActivityStarted can tell a
        // rotation from a real return.
        inConfigChange = activity.isChangingConfigurations();
    }

    private ScreenStateReceiver screenReceiver;

    /**
     * Only ACTION_USER_PRESENT enables floating notifications; SCREEN_ON and SCREEN_OFF both
     * disable them, so after the screen turns on they stay off until the user unlocks.
     */
    private class ScreenStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean screenOn = Intent.ACTION_USER_PRESENT.equals(intent.getAction());
            NotifyConfig.getInstance().setFloatEnabled(screenOn);
        }
    }

    private void registerScreenReceiver() {
        // Seeds the float setting from the current screen state before any broadcast arrives; at
        // this point a lit but locked screen counts as on.
        syncScreenState();
        screenReceiver = new ScreenStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
    }

    private void syncScreenState() {
        PowerManager powerManager =
                (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = powerManager.isScreenOn();
        NotifyConfig.getInstance().setFloatEnabled(isScreenOn);
    }

    /**
     * Shows a HintDialog for a 202 message only when msg.obj is a non-null ErrorButtonInfo that
     * differs from a default-constructed one and has a button; otherwise nothing is shown.
     */
    private void showErrorDialog(Activity topActivity, Message msg) {
        ErrorButtonInfo error = (ErrorButtonInfo) msg.obj;
        try {
            // Over an AV-call activity the dialog cannot be cancelled, and either button also
            // finishes that call screen.
            boolean isAvCall = (topActivity instanceof BaseAvCallActivity);
            if (error != null && !error.equals(new ErrorButtonInfo()) && error.button != null) {
                final ErrorButtonInfo buttonInfo = error;
                final Activity activity = topActivity;
                HintDialog dialog = new HintDialog(topActivity);
                dialog
                        .setCancelable(!isAvCall)
                        .setContent(error.content)
                        .setOption(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Opens the button's tag as a web page through the
                                           // shared navigator, and only if one has been set.
                                           AppNavigator navigator = AppNavigatorHolder.getNavigator();
                                           if (navigator != null) {
                                               navigator.openWebPage(activity, buttonInfo.button.getTag());
                                           }
                                           if (isAvCall) {
                                               activity.finish();
                                           }
                                           dialog.dismiss();
                                       }
                                   },
                                error.button.getText())
                        .setDismissOption(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isAvCall) {
                                    activity.finish();
                                }
                                dialog.dismiss();
                            }
                        }, "知道了")
                        .show();
            }
        } catch (Exception e) {
            Log.e("showErrorDialog", "RabbitApplication showErrorDialog fail");
        }
    }
}
