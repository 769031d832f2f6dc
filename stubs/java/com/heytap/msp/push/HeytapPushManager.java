// Stand-in for the OPPO (HeyTap) push SDK (not served): init(Context, boolean) starts it,
// isSupportPush() tells whether this is an OPPO-family device, and
// register(Context, key, secret, callback) registers and answers with a registration id.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.Locale;
import java.util.UUID;

public class HeytapPushManager {
    private static Context appContext;

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext();
    }

    public static boolean isSupportPush() {
        if (appContext == null) {
            return false;
        }
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        return brand.contains("oppo") || brand.contains("realme") || brand.contains("oneplus");
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        SharedPreferences prefs = context.getSharedPreferences("oppo_push", Context.MODE_PRIVATE);
        String id = prefs.getString("reg_id", null);
        if (id == null) {
            id = "oppo-" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("reg_id", id).apply();
        }
        final String registerId = id;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onRegister(0, registerId);
            }
        });
    }
}
