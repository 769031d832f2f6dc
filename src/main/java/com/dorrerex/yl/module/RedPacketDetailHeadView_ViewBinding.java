/*
 * Fills the five child-view fields of RedPacketDetailHeadView by id lookup under a source view,
 * and clears them again on unbind. Every lookup is required, so a layout missing any id, or using
 * a different view class, makes construction throw.
 */
package com.dorrerex.yl.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class RedPacketDetailHeadView_ViewBinding implements Unbinder {
    private RedPacketDetailHeadView target;

    /**
     * The header view is its own lookup root, so its layout must be inflated into it before this
     * runs.
     */
    public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target) {
        this(target, target);
    }

    public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target, View source) {
        this.target = target;

        // Throws if the id is missing or the found view is not an ImageView; the quoted name
        // appears in the error.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'",
                ImageView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'",
                TextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'",
                TextView.class);
        target.tv_coin_num = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tv_coin_num'",
                TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'",
                TextView.class);
    }

    @Override
    public void unbind() {
        RedPacketDetailHeadView target = this.target;
        // Only one unbind is allowed; later calls throw because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.tv_remark = null;
        target.tv_from = null;
        target.tv_coin_num = null;
        target.tv_total = null;
    }
}
