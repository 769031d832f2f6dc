// Stand-in for the APK channel reader (not served), under the shrunk name the caller uses:
// a(Context) gives the channel written into the installed APK, or null when none is written
// (this build writes none; SignUtil then falls back to the manifest).
package com.b.a.b;

import android.content.Context;

public class b {
    public static String a(Context context) {
        return null;
    }
}
