package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity.
 */
public class DeviceUtil {

    /**
     * The device's ANDROID_ID, or null when the system gives none.
     */
    public static String getDeviceId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }
}
