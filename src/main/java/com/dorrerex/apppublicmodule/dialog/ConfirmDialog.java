package com.dorrerex.apppublicmodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrerex.apppublicmodule.R;
import com.dorrerex.baselibs.utils.ScreenUtil;

/**
 * Question dialog with a title (hidden when empty), a message, cancel and confirm buttons. The
 * notice form (with an OK text) has the one button only.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public interface ConfirmCallback {
        void doOkAction();

        void doCancelAction();
    }

    private final String title;
    private final String message;
    private final String okText;
    private final boolean singleButton;
    private final ConfirmCallback callback;
    private boolean answered;

    private ConfirmDialog(Context context, String title, String message, String okText, boolean singleButton,
                          boolean cancelable, ConfirmCallback callback) {
        super(context, R.style.pub_confirm_dialog);
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.singleButton = singleButton;
        this.callback = callback;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                answer(false);
            }
        });
    }

    /**
     * @param cancelable whether back and a touch outside close it (as cancel)
     */
    public static ConfirmDialog create(Context context, String title, String message, boolean cancelable,
                                       ConfirmCallback callback) {
        return new ConfirmDialog(context, title, message, null, false, cancelable, callback);
    }

    /**
     * A notice with one button reading okText.
     */
    public static ConfirmDialog create(Context context, String title, String message, String okText,
                                       boolean cancelable, ConfirmCallback callback) {
        return new ConfirmDialog(context, title, message, okText, true, cancelable, callback);
    }

    /**
     * Creates and shows the dialog, unless the activity is going away.
     */
    public static ConfirmDialog showConfirm(Activity activity, String title, String message, boolean cancelable,
                                            ConfirmCallback callback) {
        ConfirmDialog dialog = create(activity, title, message, cancelable, callback);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pub_dialog_confirm);
        TextView tvTitle = findViewById(R.id.confirm_title);
        TextView tvMessage = findViewById(R.id.confirm_message);
        TextView btnCancel = findViewById(R.id.confirm_cancel);
        TextView btnOk = findViewById(R.id.confirm_ok);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(message);
        if (!TextUtils.isEmpty(okText)) {
            btnOk.setText(okText);
        }
        btnCancel.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtil.screenWidth - ScreenUtil.dp2px(getContext(), 80);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        answer(v.getId() == R.id.confirm_ok);
        dismiss();
    }

    private void answer(boolean ok) {
        if (answered) return;
        answered = true;
        if (callback == null) return;
        if (ok) {
            callback.doOkAction();
        } else {
            callback.doCancelAction();
        }
    }
}
