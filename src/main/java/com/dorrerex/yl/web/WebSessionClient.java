/*
 * Lets a Sonic session drive a WebView: the session calls the load methods here, and each one
 * forwards to the attached view. setWebView must run before the session loads anything, and
 * releaseWebView detaches, stops and destroys the view before dropping the reference.
 */
package com.dorrerex.yl.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.dalretec.modellib.util.SignUtil;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.util.HashMap;

public class WebSessionClient extends SonicSessionClient {

    private WebView webView;

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // extraData is ignored, and headers are always signed against a null page.
        webView.loadUrl(url, SignUtil.buildHeaders(null));
    }

    @Override
    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers) {
        // The headers argument is dropped, and the data loads exactly as in the header-less
        // method.
        loadDataWithBaseUrl(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void releaseWebView() {
        // Clears the session client's own history before the null check, so it runs even with no
        // view attached.
        clearHistory();
        if (webView == null) {
            return;
        }
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }
}
