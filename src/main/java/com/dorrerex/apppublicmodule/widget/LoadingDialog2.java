/*
 * Shows a styled loading Dialog with an optional title and a tips line, configured by the
 * constructors and applied in onCreate. When a title is given, a Handler loop redraws the tips
 * text every second with zero to three trailing dots, and dismiss stops that loop. setTips can
 * change the text at any time; before onCreate the value is only stored and is applied then.
 */
package com.dorrerex.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorrerex.apppublicmodule.R;

public class LoadingDialog2 extends Dialog {

    /**
     * A non-zero string resource takes precedence over tips when the content is set up.
     */
    private int textResId = 0;

    private String tips = null;
    private String title = null;

    private TextView tipsView;
    private TextView titleView;

    /**
     * Only the three-argument constructor can make the dialog non-cancelable; the other
     * constructors keep true.
     */
    private boolean cancelable = true;

    public LoadingDialog2(Context context) {
        super(context, R.style.dialog_style);
    }

    public LoadingDialog2(Context context, int textResId) {
        super(context, R.style.dialog_style);
        this.textResId = textResId;
    }

    public LoadingDialog2(Context context, String text, boolean cancelDismiss) {
        super(context, R.style.dialog_style);
        this.cancelable = cancelDismiss;
        this.tips = text;
    }

    public LoadingDialog2(Context context, String title, String text) {
        super(context, R.style.dialog_style);
        this.title = title;
        this.tips = text;
    }

    public boolean hasTitle(){
        return title != null;
    }

    public void setTips(String tips) {
        this.tips = tips;
        // A null tips value is stored but leaves the shown text unchanged. While the dot animation
        // runs, the next tick picks up the new text.
        if (tipsView != null && tips != null) {
            tipsView.setText(this.tips);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_loading);
        setCancelable(cancelable);

        bindViews();
        setupContent();
    }

    private void bindViews() {
        this.tipsView = (TextView) findViewById(R.id.tipsLoding);
        this.titleView = (TextView) findViewById(R.id.title);
    }

    private void setupContent() {
        if (textResId != 0) {
            tipsView.setText(textResId);
        } else if (tips != null) {
            tipsView.setText(tips);
        }

        // The tips line is hidden only when there is neither a resource id nor non-empty tips.
        if (textResId == 0 && TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
        }

        if (title != null && titleView != null) {
            titleView.setText(title);

            // animate trailing dots after the tips text once per second
            dotCount = 0;
            handler = new Handler();
            handler.post(dotRunnable);
        }
    }

    @Override
    public void dismiss() {
        stopTimer();
        super.dismiss();
    }


    public static interface ViewClickListener {
        void onClick(View view);
    }


    private Handler handler = null;
    int dotCount = 0;
    private Runnable dotRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Rescheduled before the text is updated, so an exception caught below does not
                // stop the loop; only stopTimer ends it.
                handler.postDelayed(dotRunnable, 1000);

                String dotStr = null;
                // dotCount cycles the suffix through four states: at dotCount 5, 5 % 4 = 1 gives
                // one dot, and at 7 the suffix is three dots.
                switch (dotCount % 4) {
                    case 0:
                        dotStr = "";
                        break;
                    case 1:
                        dotStr = ".";
                        break;
                    case 2:
                        dotStr = "..";
                        break;
                    case 3:
                        dotStr = "...";
                        break;
                }
                tipsView.setText(tips + dotStr);
                dotCount++;
            } catch (Exception e) {
                Log.e("倒计时timer", e.toString());
            }
        }
    };

    private void stopTimer() {
        if (handler != null) {
            // Removes pending ticks of the dot loop. handler stays null when no title was set, so
            // then there is nothing to stop.
            handler.removeCallbacks(dotRunnable);
        }
    }
}
