/*
 * Binds and releases HintDialog's four view fields. The constructor looks up each id in the given
 * view and casts it; unbind clears the fields and the target.
 */
package com.dorrerex.apppublicmodule.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.apppublicmodule.R;

public class HintDialog_ViewBinding implements Unbinder {
    private HintDialog target;

    public HintDialog_ViewBinding(HintDialog target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, naming the field
        // in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
        target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    }

    @Override
    public void unbind() {
        HintDialog target = this.target;
        // A second unbind throws because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvOption = null;
        target.tvDismiss = null;
    }
}
