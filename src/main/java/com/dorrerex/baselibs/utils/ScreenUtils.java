package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size helpers of the float windows and the request signer.
 */
public class ScreenUtils {
    public static int screenWidth = ScreenUtil.screenWidth;

    public static int dp2px(float dp) {
        return ScreenUtil.dp2px(dp);
    }

    /**
     * Width and height of the app's display area in px.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
