// Stand-in for the Tillusory beauty SDK (not served): unlicensed renderer that hands frames back
// untouched.
package cn.tillusory.sdk;

import cn.tillusory.sdk.bean.TiRotation;

public class TiSDKManager {
    private static final TiSDKManager INSTANCE = new TiSDKManager();
    private boolean licensed;

    public static TiSDKManager getInstance() {
        return INSTANCE;
    }

    void setLicensed(boolean licensed) {
        this.licensed = licensed;
    }

    public boolean isLicensed() {
        return licensed;
    }

    /** Without a licence no effect is drawn: the source texture is returned as the output. */
    public int renderTexture2D(int textureId, int width, int height, TiRotation rotation, boolean mirror) {
        return textureId;
    }

    public void destroy() {
    }
}
