/*
 * Supplies the Sonic engine with platform services: the user agent and account id, cookies through
 * the shared CookieManager, Logcat logging, background threads and WebResourceResponse objects for
 * intercepted requests. Several hooks give fixed answers: toasts and error notices do nothing,
 * every URL counts as a Sonic URL, the network is always reported valid, and no direct host
 * address is offered.
 */
package com.dorrerex.yl.web;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.util.SignUtil;
import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class WebSonicRuntime extends SonicRuntime {


    public WebSonicRuntime(Context context) {
        super(context);
    }

    @Override
    public String getUserAgent() {
        return SignUtil.buildUserAgent();
    }

    @Override
    public String getCurrentUserAccount() {
        // When no profile is loaded, a fixed package-like string is returned, so all signed-out
        // sessions share one account value.
        UserProfile user = ApiRepository.getProfile();
        if (user != null) {
            return user.getUserId();
        } else {
            return "com.dorrerex.apppublicmodule";
        }
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void showToast(CharSequence text, int duration) {

    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // Each task gets a new thread and delayMillis is ignored, so delayed tasks start at once.
        new Thread(task, "SonicThread").start();
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    @Override
    public File getSonicCacheDir() {
        return super.getSonicCacheDir();
    }

    @Override
    public boolean isSonicUrl(String url) {
        return true;
    }

    @Override
    public void log(String tag, int level, String message) {
        // Only INFO and ERROR keep their level; every other level, including WARN and VERBOSE, is
        // logged as debug.
        switch (level) {
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    @Override
    public String getHostDirectAddress(String originHost) {
        return null;
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, data);
        // Response headers can only be attached from API 21; below that they are dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resourceResponse.setResponseHeaders(headers);
        }

        return resourceResponse;
    }

    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        // Returns false without touching the cookie store when url is empty or the list is null or
        // empty; otherwise it sets each cookie in order and returns true.
        if (!TextUtils.isEmpty(url) && cookies != null && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            return true;
        }

        return false;
    }
}
