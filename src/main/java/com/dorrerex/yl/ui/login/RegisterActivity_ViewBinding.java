/*
 * Butterknife binding for RegisterActivity: the constructor finds the four annotated views inside
 * the given root and attaches the send-code click handler, and unbind reverses all of it. The
 * one-argument form uses the window's decor view as the root, so the content view must already be
 * set.
 */
package com.dorrerex.yl.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;
    private View sendCodeView;

    public RegisterActivity_ViewBinding(RegisterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View view) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVertCode = Utils.findRequiredViewAsType(view, R.id.et_vert_code, "field 'etVertCode'", EditText.class);
        // tvSendCode is both a field and a click target, so the view is also kept in sendCodeView
        // for unbind to detach its listener.
        View sendCodeView = Utils.findRequiredView(view, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(sendCodeView, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        this.sendCodeView = sendCodeView;
        // The debouncing listener drops taps that arrive before the next frame, so a double tap
        // fires onViewClicked once.
        sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPassword'", EditText.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws because target is already null. The nulling that follows releases
        // the activity's view references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.etPhone = null;
            target.etVertCode = null;
            target.tvSendCode = null;
            target.etPassword = null;
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
        }
    }
}
