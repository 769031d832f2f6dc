// Stand-in for the Pangle ad SDK (not served): constants the app passes.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int NETWORK_STATE_MOBILE = 1;
    int NETWORK_STATE_2G = 2;
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
    int NETWORK_STATE_4G = 5;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
