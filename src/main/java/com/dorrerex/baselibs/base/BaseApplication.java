/*
 * Application singleton that counts started activities to detect when the whole app moves between
 * foreground and background. The count going 0→1 in onActivityStarted and 1→0 in onActivityStopped
 * flips the foreground flag, writes APP_BACKGROUND through PropertiesUtil, and notifies each
 * registered ForegroundListener. It also mirrors activity creation and destruction into
 * ActivityStack. In secure mode it marks each started activity's window FLAG_SECURE. getInstance()
 * returns null until onCreate has run.
 */
package com.dorrerex.baselibs.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.dorrerex.baselibs.base.lifecycle.ForegroundListener;
import com.dorrerex.baselibs.utils.PropertiesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static BaseApplication instance;
    private int activityCount = 0;//处于started状态的activity个数
    private List<ForegroundListener> lifecycleListeners;
    /**
     * Read on every activity start, so it affects only activities started after it is set; windows
     * that are already flagged keep FLAG_SECURE.
     */
    private boolean secureMode = false;
    private boolean foreground = false;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes from secondary dex files can be
        // loaded from the start.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.getInstance().pushActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: A starts (count 1, foreground). A then opens B, and B starts before A stops (2,
        // then 1), so no transition fires. Pressing Home stops B (0), which fires the background
        // notification.
        activityCount++;

        if (secureMode) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            // The activity is pushed to the secure list on each start while secure mode is on.
            ActivityStack.getInstance().pushSecureActivity(activity);
        }

        //判断当前activity是否处于前台,在切换时进行通知
        if (activityCount == 1) {
            // Enter foreground
            onEnterForeground();
            /**
             * Application将将要进入前台
             */
            com.elvishew.xlog.XLog.d("后台到前台，activityCount:" + activityCount);
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.APP_BACKGROUND, false);
            // Listeners are notified in registration order, and null entries are skipped.
            if (lifecycleListeners != null && !lifecycleListeners.isEmpty()) {
                for (int i = 0; i < lifecycleListeners.size(); i++) {
                    if (lifecycleListeners.get(i) != null) {
                        lifecycleListeners.get(i).toForeground();
                    }
                }
            }
        }
    }

    public void setSecureMode(boolean isSecure) {
        secureMode = isSecure;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;

        //判断当前activity是否处于前台,在切换时进行通知
        if (activityCount == 0) {
            // Enter background
            onEnterBackground();
            com.elvishew.xlog.XLog.d("前台到后台，activityCount:" + activityCount);
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.APP_BACKGROUND, true);
            if (lifecycleListeners != null && !lifecycleListeners.isEmpty()) {
                for (int i = 0; i < lifecycleListeners.size(); i++) {
                    if (lifecycleListeners.get(i) != null) {
                        lifecycleListeners.get(i).toBackground();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("CActivityManager", "onActivityDestroyed");

        // Keeps ActivityStack in step with destruction, whether or not the activity went through
        // RootActivity.finish().
        ActivityStack.getInstance().finishActivity(activity);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public void registerLifecycleListener(ForegroundListener listener) {
        // The list is created lazily on the first registration. Null listeners are ignored, but
        // the same listener can be added twice and is then notified twice.
        if (lifecycleListeners == null) {
            lifecycleListeners = new ArrayList<ForegroundListener>();
        }
        if (listener != null) {
            lifecycleListeners.add(listener);
        }
    }

    public void unregisterLifecycleListener(ForegroundListener listener) {
        // Removal compares by identity and removes every occurrence through the iterator, so no
        // ConcurrentModificationException is raised.
        if (lifecycleListeners != null && !lifecycleListeners.isEmpty() && listener != null) {
            Iterator<ForegroundListener> iterator = lifecycleListeners.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (element == listener) {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * @return the foreground
     */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * 标记应用进入前台
     */
    protected void onEnterForeground() {
        // Subclasses that override these hooks must call super, or isForeground() no longer
        // follows the activity count.
        this.foreground = true;
    }

    /**
     * 标记应用进入后台
     */
    protected void onEnterBackground() {
        this.foreground = false;
    }

}
