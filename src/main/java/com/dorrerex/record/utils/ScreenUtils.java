package com.dorrerex.record.utils;

import android.content.Context;

/**
 * Screen size helpers of the record module.
 */
public class ScreenUtils {

    /**
     * Width of the display in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
