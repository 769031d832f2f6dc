package com.dorrerex.baselibs.base;

import android.content.Context;

/**
 * Base of the app's float windows (call and invite overlays): a FloatWindow with its countdown.
 */
public class BaseFloatWindow extends FloatWindow {

    public BaseFloatWindow(Context context) {
        super(context);
    }
}
