/*
 * Binds TPLoginActivity's two view fields and sends clicks from four views to its click method,
 * keeping each view so that unbind can detach the listeners and clear the fields.
 */
package com.dorrerex.yl.module.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class TPLoginActivity_ViewBinding implements Unbinder {
    private TPLoginActivity target;

    private View viewAgreementLayout;
    private View viewFrWenxin;
    private View viewFrQq;
    private View viewTvLoginOrRegist;

    public TPLoginActivity_ViewBinding(TPLoginActivity target) {
        // Uses the window's decor view as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public TPLoginActivity_ViewBinding(final TPLoginActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw when an id is missing from the layout, using the quoted
        // description in the message.
        target.tvAgreementCheck = Utils.findRequiredViewAsType(source, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.agreement_layout, "field 'agreement_layout' and method 'click'");
        target.agreement_layout = Utils.castView(view, R.id.agreement_layout, "field 'agreement_layout'", LinearLayout.class);
        viewAgreementLayout = view;
        // DebouncingOnClickListener ignores a second click until the main thread re-enables
        // clicks, which is on top of the activity's own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fr_wenxin, "method 'click'");
        viewFrWenxin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fr_qq, "method 'click'");
        viewFrQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_or_regist, "method 'click'");
        viewTvLoginOrRegist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TPLoginActivity target = this.target;
        // A second unbind call fails here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the links between the views and the activity in
        // both directions.
        target.tvAgreementCheck = null;
        target.agreement_layout = null;

        viewAgreementLayout.setOnClickListener(null);
        viewAgreementLayout = null;
        viewFrWenxin.setOnClickListener(null);
        viewFrWenxin = null;
        viewFrQq.setOnClickListener(null);
        viewFrQq = null;
        viewTvLoginOrRegist.setOnClickListener(null);
        viewTvLoginOrRegist = null;
    }
}
