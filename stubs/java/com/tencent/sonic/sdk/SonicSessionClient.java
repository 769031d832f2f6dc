// Stand-in for the VasSonic SDK (not served): the WebView side of a session. The app's subclass
// does the loading; the session asks it to load its url once clientReady() is called, and
// requestResource answers null so the WebView fetches every resource itself.
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public boolean clientReady() {
        if (session == null) {
            return false;
        }
        session.onClientReady();
        return true;
    }

    public Object requestResource(String url) {
        return null;
    }

    public void pageFinish(String url) {
    }

    public void clearHistory() {
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers);
}
