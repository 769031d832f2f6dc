/*
 * Binds GuardSuccessDialogActivity's annotated fields to views in its layout and sends clicks on
 * the details text and the close button to onViewClicked. The constructor looks up every view from
 * the given root and fails if a required id is missing or has the wrong type. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.dorrerex.yl.module.mine.guard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GuardSuccessDialogActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private GuardSuccessDialogActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View viewSeeDetails;
    private View viewClose;

    public GuardSuccessDialogActivity_ViewBinding(GuardSuccessDialogActivity target) {
        // With no root given, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GuardSuccessDialogActivity_ViewBinding(final GuardSuccessDialogActivity target, View source) {
        this.target = target;

        View view;
        target.ivUser1 = Utils.findRequiredViewAsType(source, R.id.iv_user1, "field 'ivUser1'", RoundedImageView.class);
        target.tvGuardScoreUser1 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user1, "field 'tvGuardScoreUser1'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser'", RoundedImageView.class);
        target.tvGuardScoreUser = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user2, "field 'tvGuardScoreUser'", TextView.class);
        target.tvGuardScore = Utils.findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tvSeeDetails' and method 'onViewClicked'");
        target.tvSeeDetails = Utils.castView(view, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
        viewSeeDetails = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        GuardSuccessDialogActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUser1 = null;
        target.tvGuardScoreUser1 = null;
        target.ivUser = null;
        target.tvGuardScoreUser = null;
        target.tvGuardScore = null;
        target.tvMsg = null;
        target.tvSeeDetails = null;
        target.btnClose = null;
        target.tvTips = null;

        // Listeners are removed so the views no longer hold the activity through them.
        viewSeeDetails.setOnClickListener(null);
        viewSeeDetails = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
