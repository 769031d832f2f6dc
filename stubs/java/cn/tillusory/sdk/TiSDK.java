// Stand-in for the Tillusory beauty SDK (not served): the licence check always refuses, so the
// SDK stays unlicensed and no beauty effect is applied.
package cn.tillusory.sdk;

import android.content.Context;
import android.util.Log;

public class TiSDK {
    private static final String TAG = "TiSDK";

    /** Licence check of the key: refused here, whatever the key. */
    public static boolean initSDK(String key, Context context) {
        TiSDKManager.getInstance().setLicensed(false);
        Log.w(TAG, "licence refused for key " + key);
        return false;
    }

    public static boolean isLicensed() {
        return TiSDKManager.getInstance().isLicensed();
    }
}
