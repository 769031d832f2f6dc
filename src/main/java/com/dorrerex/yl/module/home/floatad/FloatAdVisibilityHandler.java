/*
 * Turns visibility changes into slide animations on a FloatAdView; a slide-out runs only after a
 * slide-in has been requested and no slide-out has followed, so repeated hide calls animate once.
 */
package com.dorrerex.yl.module.home.floatad;

import android.view.View;

/**
 * Handle floatAdView visibility.
 *
 */
public class FloatAdVisibilityHandler {

    private FloatAdView view;

    private boolean visible;

    public FloatAdVisibilityHandler(FloatAdView view) {
        this.view = view;
    }

    public void updateVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            view.slideIn();
            visible = true;
        } else {
            // The visible flag is set even when slideIn returned early for lack of data.
            if (visible) {
                view.slideOut();
                visible = false;
            }
        }
    }
}
