// Stand-in for AndroidPicker (not served), under the shrunk name the callers use: unit conversion.
package cn.qqtheme.framework.b;

import android.content.Context;

public class b {
    /** dp to pixels for the context's screen density, rounded. */
    public static int a(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
