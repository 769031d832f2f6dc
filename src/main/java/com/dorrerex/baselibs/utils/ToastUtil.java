package com.dorrerex.baselibs.utils;

/**
 * Toasts of the call and payment screens; shown through ToastUtil2, so they replace each other.
 */
public class ToastUtil {

    public static void show(String msg) {
        ToastUtil2.show(msg);
    }

    public static void show(int resId) {
        ToastUtil2.show(resId);
    }

    public static void toastShortMessage(String msg) {
        ToastUtil2.showToast(msg);
    }

    public static void toastLongMessage(String msg) {
        ToastUtil2.showToastLong(msg);
    }
}
