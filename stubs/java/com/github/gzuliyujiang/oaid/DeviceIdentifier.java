// Stand-in for the Android_CN_OAID library (not served): register(Application) registers the
// device-identifier helper; no vendor OAID service exists here, so the identifier stays empty.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class DeviceIdentifier {
    private static Application application;

    public static void register(Application app) {
        application = app;
    }
}
