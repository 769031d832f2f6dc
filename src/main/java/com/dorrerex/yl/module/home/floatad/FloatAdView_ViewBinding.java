/*
 * Attaches FloatAdView's three image fields to views found by id under a source view, and sends
 * clicks on the ad and close images to the view's click method through debounced listeners. The
 * single-argument constructor searches the view itself. unbind reverses every binding and may be
 * called only once.
 */
package com.dorrerex.yl.module.home.floatad;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class FloatAdView_ViewBinding implements Unbinder {
    private FloatAdView target;

    private View adClickView;
    private View closeClickView;

    public FloatAdView_ViewBinding(FloatAdView target) {
        this(target, target);
    }

    public FloatAdView_ViewBinding(final FloatAdView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string appears in that
        // error.
        view = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'click'");
        target.iv_ad = Utils.castView(view, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
        adClickView = view;
        // The debouncing listener drops clicks that arrive too quickly after one another, on top
        // of the view's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The background image takes no click, so only its field is set.
        target.iv_bg_ad = Utils.findRequiredViewAsType(source, R.id.iv_bg_ad, "field 'iv_bg_ad'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
        target.iv_close= Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        FloatAdView target = this.target;
        // A second unbind fails here, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_ad = null;
        target.iv_bg_ad = null;
        target.iv_close= null;

        // Removing the listeners stops the views from holding a reference to the old target.
        adClickView.setOnClickListener(null);
        adClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
