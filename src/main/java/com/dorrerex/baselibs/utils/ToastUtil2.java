package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorrerex.baselibs.AppContext;

/**
 * Toasts from any thread; one toast on screen at a time, a new one replaces it. Empty texts are
 * not shown.
 */
public class ToastUtil2 {
    private static Toast toast;

    public static void show(String msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        showRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        showRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(int resId) {
        showRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String msg) {
        showText(msg, Toast.LENGTH_LONG);
    }

    /**
     * An error reported by the server: shown long enough to be read.
     */
    public static void showError(String msg) {
        showText(msg, Toast.LENGTH_LONG);
    }

    private static void showRes(int resId, int duration) {
        Context context = AppContext.getContext();
        if (context == null || resId == 0) return;
        showText(context.getString(resId), duration);
    }

    private static void showText(final String msg, final int duration) {
        final Context context = AppContext.getContext();
        if (context == null || TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppContext.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    showText(msg, duration);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }
}
