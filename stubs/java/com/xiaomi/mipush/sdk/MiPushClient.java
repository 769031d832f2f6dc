// Stand-in for the Xiaomi push SDK (not served): registration succeeds and gives this device a
// registration id kept in the app's preferences.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {
    private static final String PREFS = "mi_push";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("reg_id", null) == null) {
            prefs.edit().putString("reg_id", "mi-" + UUID.randomUUID().toString().replace("-", "")).commit();
        }
    }

    /** Null until registerPush has run on this device. */
    public static String getRegId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("reg_id", null);
    }
}
