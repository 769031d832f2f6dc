// Stand-in for the VasSonic SDK (not served): a page session; once its client is ready the url
// is loaded into the client's WebView as it is, and refresh loads it again.
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    public String getUrl() {
        return url;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || this.client != null || client == null) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    void onClientReady() {
        if (!destroyed && client != null) {
            client.loadUrl(url, null);
        }
    }

    public boolean refresh() {
        if (destroyed || client == null) {
            return false;
        }
        client.loadUrl(url, null);
        return true;
    }

    public void destroy() {
        destroyed = true;
        if (client != null) {
            client.bindSession(null);
        }
        client = null;
    }
}
