package com.dorrerex.baselibs.utils.rom;

import android.content.Context;
import android.os.Build;

/**
 * What the system's status bar can do.
 */
public class RomUtil {

    /**
     * Whether dark status bar icons can be asked for (Android 6.0 and later).
     */
    public static boolean isLightStatusBarSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
