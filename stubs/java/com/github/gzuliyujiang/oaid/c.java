// Stand-in for the Android_CN_OAID library (not served), under the shrunk name the callers use:
// a(Application) registers the device-identifier helper; no vendor OAID service exists here, so
// the identifier stays empty.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class c {
    private static Application application;

    public static void a(Application app) {
        application = app;
    }
}
