package com.dorrerex.yl.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

/**
 * Binds the notification settings screen: the two server switches, the local ring, vibrate and
 * float rows (all seven go to onClick), their labels and the check icons.
 */
public class NotifySettingActivity_ViewBinding implements Unbinder {
    private NotifySettingActivity target;

    private View[] clickViews;

    public NotifySettingActivity_ViewBinding(NotifySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotifySettingActivity_ViewBinding(final NotifySettingActivity target, View source) {
        this.target = target;

        target.checkboxAcceptMsg = Utils.findRequiredViewAsType(source, R.id.checkbox_accept_msg, "field 'checkboxAcceptMsg' and method 'onClick'", CheckBox.class);
        target.checkboxAcceptVideo = Utils.findRequiredViewAsType(source, R.id.checkbox_accept_video, "field 'checkboxAcceptVideo' and method 'onClick'", CheckBox.class);
        target.msg_float = Utils.findRequiredViewAsType(source, R.id.checkbox_msg_float, "field 'msg_float' and method 'onClick'", TextView.class);
        target.ll_msg_float = Utils.findRequiredViewAsType(source, R.id.ll_msg_float, "field 'll_msg_float'", LinearLayout.class);
        target.ring_msg = Utils.findRequiredViewAsType(source, R.id.checkbox_ring_msg, "field 'ring_msg' and method 'onClick'", TextView.class);
        target.vibrate_msg = Utils.findRequiredViewAsType(source, R.id.checkbox_vibrate_msg, "field 'vibrate_msg' and method 'onClick'", TextView.class);
        target.ring_call = Utils.findRequiredViewAsType(source, R.id.checkbox_ring_call, "field 'ring_call' and method 'onClick'", TextView.class);
        target.vibrate_call = Utils.findRequiredViewAsType(source, R.id.checkbox_vibrate_call, "field 'vibrate_call' and method 'onClick'", TextView.class);
        target.cb_tv_msg = Utils.findRequiredViewAsType(source, R.id.cb_tv_msg, "field 'cb_tv_msg'", TextView.class);
        target.cb_tv_video = Utils.findRequiredViewAsType(source, R.id.cb_tv_video, "field 'cb_tv_video'", TextView.class);

        clickViews = new View[]{target.checkboxAcceptMsg, target.checkboxAcceptVideo, target.ring_call, target.vibrate_call,
                target.ring_msg, target.vibrate_msg, target.msg_float};
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        for (View view : clickViews) {
            view.setOnClickListener(click);
        }

        Context context = source.getContext();
        target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
        target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
    }

    @Override
    public void unbind() {
        NotifySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkboxAcceptMsg = null;
        target.checkboxAcceptVideo = null;
        target.msg_float = null;
        target.ll_msg_float = null;
        target.ring_msg = null;
        target.vibrate_msg = null;
        target.ring_call = null;
        target.vibrate_call = null;
        target.cb_tv_msg = null;
        target.cb_tv_video = null;

        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
