/*
 * Keeps process-wide static state: an application context, a notifications map, the current ID and
 * an overlay flag. Every member is a static getter or setter with no checks.
 */
package cn.valtaren.tim_lib;

import android.app.Notification;
import android.content.Context;
import android.util.SparseArray;

/**
 * @describe 缓存一些数据
 */
public class TimAppState {
    private static Context context;

    /**
     * getNotifications returns this same map, so callers add and remove entries on shared state.
     */
    private static SparseArray<Notification> notifications = new SparseArray<>();

    public static SparseArray<Notification> getNotifications() {
        return notifications;
    }

    private static String currentId;

    public static void clearCurrentId() {
        currentId = null;
    }

    public static String getCurrentId() {
        return currentId;
    }

    public static void setCurrentId(String currentId) {
        TimAppState.currentId = currentId;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        TimAppState.context = context;
    }

    public static void setOverlayAllowed(boolean overlay) {
        overlayAllowed = overlay;
    }

    public static boolean isOverlayAllowed() {
        return overlayAllowed;
    }

    /**
     * Stays false until setOverlayAllowed is called.
     */
    private static boolean overlayAllowed = false;
}
