package com.dorrerex.dmlib2;

import android.util.Log;

/**
 * Debug log of the danmu views.
 */
public class DMLog {
    private static final String TAG = "DMLib";
    public static boolean enabled = false;

    public static void log(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }
}
