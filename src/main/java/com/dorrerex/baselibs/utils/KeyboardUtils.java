/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager, doing nothing
 * when that service is unavailable.
 */
package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void showSoftInput(Context context, View v) {
        InputMethodManager  mgr =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            mgr.showSoftInput(v, 0);
        }
    }

    public static void hideSoftInput(Context context, View v) {
        InputMethodManager  mgr =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token, so a view not attached to a window has no
        // token to hide from; isActive skips the call when no input method is active.
        if (mgr != null && mgr.isActive()) {
            mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    
}
