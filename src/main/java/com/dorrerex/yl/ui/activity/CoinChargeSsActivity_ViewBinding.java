/*
 * Binds the success activity's hint label to its view by id and clears it on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root.
 */
package com.dorrerex.yl.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class CoinChargeSsActivity_ViewBinding implements Unbinder {
    private CoinChargeSsActivity target;

    public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity target, View source) {
        this.target = target;

        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        CoinChargeSsActivity target = this.target;
        // Unbind works only once, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_hint = null;
    }
}
