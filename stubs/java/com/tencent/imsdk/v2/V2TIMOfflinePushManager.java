// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): offline push state. There is no
// push service here; the token and the foreground/background state are kept.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    private volatile V2TIMOfflinePushConfig config;
    private volatile boolean background;
    private volatile int backgroundUnread;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (config == null || config.getToken() == null || config.getToken().isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid push token");
            return;
        }
        this.config = config;
        if (callback != null) callback.onSuccess();
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        background = true;
        backgroundUnread = unreadCount;
        if (callback != null) callback.onSuccess();
    }

    public void doForeground(V2TIMCallback callback) {
        background = false;
        backgroundUnread = 0;
        if (callback != null) callback.onSuccess();
    }

    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }

    public boolean isBackground() {
        return background;
    }
}
