package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen size and dp conversions. The sizes are read from the system at class load and again by
 * init with the application context.
 */
public class ScreenUtil {
    /**
     * Width to pass for a window or dialog that spans the screen.
     */
    public static final int FULL_WIDTH = WindowManager.LayoutParams.MATCH_PARENT;

    /** Width and height of the app's display area, in px. */
    public static int screenWidth;
    public static int screenHeight;
    /** Real width and height of the display, system bars included, in px. */
    public static int width;
    public static int height;
    public static float density;

    static {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenWidth = width = dm.widthPixels;
        screenHeight = height = dm.heightPixels;
        density = dm.density;
    }

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
        width = screenWidth;
        height = screenHeight;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                DisplayMetrics real = new DisplayMetrics();
                display.getRealMetrics(real);
                if (real.widthPixels > 0 && real.heightPixels > 0) {
                    width = real.widthPixels;
                    height = real.heightPixels;
                }
            }
        }
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * density + 0.5F);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : dp2px(context, 24.0F);
    }
}
