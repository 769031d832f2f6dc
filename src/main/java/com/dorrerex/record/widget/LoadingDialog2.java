/*
 * Loading dialog that shows an optional title and a tip message. Constructors only store the
 * title, message, resource id and cancel flag, and views exist only after onCreate inflates the
 * layout. Until then, setMessage just records the text. When a title is given, a handler re-posts
 * a task each second that appends zero to three dots to the message, and dismiss removes that
 * task.
 */
package com.dorrerex.record.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorrerex.record.R;

/**
 * 提示框
 *
 */
public class LoadingDialog2 extends Dialog {
    /**
     * A message resource id of 0 means none, and any non-zero id takes precedence over the message
     * string.
     */
    private int messageResId = 0;
    private String message = null, title = null;
    private TextView tipsView, titleView;
    private boolean cancelable = false, cancelOnOutside = false;
    private Handler handler = null;

    public LoadingDialog2(Context context, int messageResId) {
        super(context, R.style.dialog_style);
        this.messageResId = messageResId;
    }

    public LoadingDialog2(Context context, String title, String tips) {
        super(context, R.style.dialog_style);
        this.title = title;
        this.message = tips;
    }

    public LoadingDialog2(Context context, String tips, boolean cancelable) {
        super(context, R.style.dialog_style);
        this.cancelable = cancelable;
        this.message = tips;
    }

    public LoadingDialog2(Context context, boolean cancelOnOutside) {
        super(context, R.style.dialog_style);
        this.cancelOnOutside = cancelable;
    }

    public LoadingDialog2(Context context) {
        super(context, R.style.dialog_style);
    }

    public boolean hasTitle() {
        return title != null;
    }

    public void setMessage(String message) {
        this.message = message;
        // Before onCreate, tipsView is still null, so the text is only stored and updateContent
        // applies it later.
        if (tipsView != null && this.message != null) {
            tipsView.setText(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_loading);
        setCancelable(cancelable);
        initViews();
        updateContent();
    }

    private void initViews() {
        tipsView = findViewById(R.id.tipsLoding);
        titleView = findViewById(R.id.title);
    }

    private void updateContent() {
        if (messageResId != 0) {
            tipsView.setText(messageResId);
        } else if (message != null) {
            tipsView.setText(message);
        }

        // The tip line is hidden only when there is no resource id and the message is null or
        // empty.
        if (messageResId == 0 && TextUtils.isEmpty(message)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
        }

        // The dot animation runs only for dialogs with a title. The Handler binds to the looper of
        // the thread running onCreate, and tickCount is reset so each showing starts without dots.
        if (title != null && titleView != null) {
            titleView.setText(title);
            tickCount = 0;
            handler = new Handler();
            handler.post(timerTask);
        }
    }

    int tickCount = 0;
    private Runnable timerTask = new Runnable() {
        public void run() {
            try {
                // The next tick is scheduled before the text is updated, so the cycle keeps going
                // even if the update below throws and is only logged.
                handler.postDelayed(timerTask, 1000);
                String mark = null;
                // The count cycles through four states. For example, tickCount 5 gives 5 % 4 = 1
                // and one dot, and tickCount 8 gives 0 and the bare message.
                switch (tickCount % 4) {
                    case 1:
                        mark = ".";
                        break;
                    case 2:
                        mark = "..";
                        break;
                    case 3:
                        mark = "...";
                        break;
                    case 0:
                        mark = "";
                        break;
                }
                tipsView.setText(message + mark);
                tickCount++;
            } catch (Exception e) {
                Log.e("倒计时timer", e.toString());
            }
        }
    };

    @Override
    public void dismiss() {
        // Removing the callbacks stops the self-re-posting task, which would otherwise keep
        // running after the dialog closes; handler stays null when no title was set.
        if (handler != null)
            handler.removeCallbacks(timerTask);
        super.dismiss();
    }

    public interface OnTipsClickListener {
        void onClick(View view);
    }
}
