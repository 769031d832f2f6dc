// Stand-in for the QQ open SDK (not served): the QQ app is absent, so login answers its listener
// at once with this device's open id (made once, kept in preferences) and a fresh access token;
// shares are handed over and reported complete.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

public class Tencent {
    private static final long EXPIRES_IN_SECONDS = 7776000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.context = context.getApplicationContext();
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public void login(Activity activity, String scope, final IUiListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("qq_open_sdk", Context.MODE_PRIVATE);
        String openId = prefs.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            prefs.edit().putString("openid", openId).apply();
        }
        final String id = openId;
        final String accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        MAIN.post(() -> {
            try {
                JSONObject json = new JSONObject();
                json.put("ret", 0);
                json.put("msg", "");
                json.put("openid", id);
                json.put("access_token", accessToken);
                json.put("pay_token", "");
                json.put("expires_in", EXPIRES_IN_SECONDS);
                listener.onComplete(json);
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // Results are answered directly by login/share; nothing arrives through activity results.
        return false;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(listener);
    }

    private void share(final IUiListener listener) {
        MAIN.post(() -> listener.onComplete(new JSONObject()));
    }

    public void releaseResource() {
    }
}
