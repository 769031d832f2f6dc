package com.dorrerex.baselibs.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system pages where the user grants notification and overlay permissions.
 */
public class NotificationUtils {
    /** A settings page was opened; the caller waits for the user to come back. */
    public static final int RESULT_SETTINGS_OPENED = 102;
    /** No settings page could be opened. */
    public static final int RESULT_NOT_OPENED = 103;

    /**
     * Opens the app's notification settings (or its details page on old systems).
     *
     * @return RESULT_SETTINGS_OPENED or RESULT_NOT_OPENED
     */
    public static int openNotificationSetting(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivity(intent);
            return RESULT_SETTINGS_OPENED;
        } catch (Exception e) {
            try {
                Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                details.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(details);
                return RESULT_SETTINGS_OPENED;
            } catch (Exception e2) {
                return RESULT_NOT_OPENED;
            }
        }
    }

    /**
     * Opens the page where the app may be allowed to draw over other apps.
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivity(details);
            } catch (Exception ignored) {
            }
        }
    }
}
