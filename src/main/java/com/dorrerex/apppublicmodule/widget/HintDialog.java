/*
 * Wraps a plain Dialog built from an inflated layout whose four text views are bound by
 * ButterKnife, with fluent setters that each return this for chaining. The dismiss view closes the
 * dialog by default. dismiss also drops the context, so an instance shows only until it is first
 * dismissed.
 */
package com.dorrerex.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrerex.apppublicmodule.R;
import com.dorrerex.baselibs.utils.ScreenUtil;

public class HintDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_option)
    TextView tvOption;

    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;

    private Context context;

    private Dialog dialog;

    public HintDialog(Context context) {
        this.context = context;
        setupView();
    }

    protected void setupView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_limit_hint_layout, null);
        // Fills the four @BindView fields; this must happen before the click listener below is set
        // and before any setter is called.
        ButterKnife.bind(this, view);

        dialog = new Dialog(context);
        dialog.setContentView(view);

        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        // Width is three quarters of the screen, multiplied before dividing: a 1080-pixel screen
        // gives 3240 / 4 = 810.
        attrs.width = (ScreenUtil.screenWidth * 3) / 4;
        dialog.getWindow().setAttributes(attrs);

        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public HintDialog setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    public HintDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public HintDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * A null listener keeps whatever handler the option view already has; this class sets none
     * itself. Empty or null text falls back to the default label.
     */
    public HintDialog setOption(View.OnClickListener listener, String text) {
        if (listener != null) {
            tvOption.setOnClickListener(listener);
        }
        tvOption.setText(TextUtils.isEmpty(text) ? "知道了" : text);

        return this;
    }

    public HintDialog setDismissOption(View.OnClickListener listener, String text) {
        if (listener != null) {
            // Replaces the default dismiss handler, so a custom listener must call dismiss itself
            // if the dialog should close.
            tvDismiss.setOnClickListener(listener);
        }
        if (!TextUtils.isEmpty(text)) {
            tvDismiss.setText(text);
        }

        tvDismiss.setVisibility(View.VISIBLE);

        return this;
    }

    public HintDialog showDismissButton() {
        tvDismiss.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        // After dismiss has cleared the context, this does nothing.
        if (dialog != null && context != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        context = null;
    }
}
