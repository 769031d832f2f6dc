// Stand-in for the VasSonic SDK (not served): creates sessions that hand every load to the
// WebView unchanged (no cache, no local server).
package com.tencent.sonic.sdk;

import android.text.TextUtils;
import android.util.Log;

public class SonicEngine {
    private static SonicEngine instance;
    private final SonicRuntime runtime;
    private final SonicConfig config;

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    /** True once the engine has been created. */
    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime, config);
        }
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        }
        return instance;
    }

    public SonicRuntime getRuntime() {
        return runtime;
    }

    /** Null for an empty url or one the runtime does not accept. */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        if (TextUtils.isEmpty(url) || !runtime.isSonicUrl(url)) {
            runtime.log("SonicEngine", Log.ERROR, "createSession fail for url " + url);
            return null;
        }
        return new SonicSession(url, sessionConfig);
    }
}
