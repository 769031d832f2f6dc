// Stand-in for the VasSonic SDK (not served): per-session configuration.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicSessionConfig {
    final boolean supportLocalServer;
    final Map<String, String> customRequestHeaders;

    private SonicSessionConfig(Builder b) {
        supportLocalServer = b.supportLocalServer;
        customRequestHeaders = new HashMap<>(b.customRequestHeaders);
    }

    public static class Builder {
        private boolean supportLocalServer;
        private final Map<String, String> customRequestHeaders = new HashMap<>();

        public Builder setSupportLocalServer(boolean support) {
            supportLocalServer = support;
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> headers) {
            customRequestHeaders.clear();
            if (headers != null) {
                customRequestHeaders.putAll(headers);
            }
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(this);
        }
    }
}
