/*
 * Runs a floating call window as a service. onCreate builds a video or an audio window from the
 * call type that FloatWindowManager reports, onStartCommand asks that window for its theme
 * resource on the main thread, and onDestroy dismisses the window. If the call type is neither
 * value, no window is made, and both later steps then do nothing because of their null checks.
 */
package com.dorrerex.yl.module.fastav;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.valtaren.tim_lib.avchat.floatwindow.FloatAudioWindow;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindow;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.yl.module.fastav.trtc.FastFloatVideoWindow;

/**
 * 功能：悬浮窗 service
 */
public class FastFloatWindowService extends Service {
    private FloatWindow floatWindow;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 2: video call, 1: audio call
        if (2 == FloatWindowManager.getInstance().getCallType()) {
            floatWindow = new FastFloatVideoWindow(AppContext.getContext());
        } else if (1 == FloatWindowManager.getInstance().getCallType()) {
            floatWindow = new FloatAudioWindow(AppContext.getContext());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Posting to the main handler defers the window call until after onStartCommand has
        // returned.
        AppContext.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (floatWindow != null) {
                    floatWindow.getThemeRes();
                }
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatWindow != null) {
            floatWindow.dismiss();
        }
    }
}
