/*
 * Shows a bottom-anchored, full-width dialog with a message, an optional countdown and an action
 * button. showCountDown packs the message, the seconds and the ButtonInfo into fragment arguments,
 * and onReadArguments restores them into the fields that initViews reads. When the seconds are
 * non-zero, initViews starts a CountDownTimer that reports result code 1 to the listener when it
 * runs out. The timer is cancelled on both dismissal and destruction, so a pending countdown stops
 * when the dialog goes away. The action button either opens the ButtonInfo tag as a web page
 * through the app navigator or just dismisses the dialog.
 */
package com.dorrerex.apppublicmodule;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.ButtonInfo;

public class AvCountDownDialog extends BaseDialogFragment {

    /**
     * Bundle keys shared by showCountDown, which writes them, and onReadArguments, which reads
     * them; renaming one side alone loses the value.
     */
    private interface ArgKeys {
        String msgKey = "TIP_MSG";
        String timeKey = "TIP_TIME";
        String btnKey = "TIP_BTN";
    }

    @BindView(R2.id.tv_tips)
    TextView tv_tips;
    @BindView(R2.id.btn_tips)
    Button btn_tips;
    @BindView(R2.id.btn_close)
    Button btn_close;
    @BindView(R2.id.tv_count)
    TextView tv_count;

    private String tipMsg;
    /**
     * Remaining whole seconds, where 0 means no countdown. Each tick decrements it, and onFinish
     * reports a result only while it is at or below zero.
     */
    private int tipTime;
    private ButtonInfo buttonInfo;

    /**
     * Created only when tipTime is non-zero and null otherwise, which is why onDismiss and
     * onDestroy check for null before cancelling.
     */
    private CountDownTimer countDownTimer;

    /**
     * Returns without showing anything when activity is null or finishing.
     */
    public static void showCountDown(Activity activity, String msg, int showTime, ButtonInfo buttonInfo, OnDialogResultListener resultListener){
        if(activity == null || activity.isFinishing()){
            return;
        }

        Bundle args = new Bundle();
        args.putString(ArgKeys.msgKey, msg);
        args.putInt(ArgKeys.timeKey, showTime);
        args.putSerializable(ArgKeys.btnKey,buttonInfo);

        AvCountDownDialog dialog = new AvCountDownDialog();
        dialog.setArguments(args);
        dialog.setResultListener(resultListener);

        // The caller's activity must be a FragmentActivity, because it is cast here to reach the
        // support FragmentManager.
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        dialog.show(fm, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_av_count_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getThemeRes() {
        return R.style.ActionSheetDialogStyle;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        tipTime = args.getInt(ArgKeys.timeKey);
        tipMsg = args.getString(ArgKeys.msgKey);
        buttonInfo = (ButtonInfo) args.getSerializable(ArgKeys.btnKey);
    }

    @Override
    protected void initViews() {

        // Zero seconds hides the counter but keeps its space, since INVISIBLE is used rather than
        // GONE. No timer is created, so the listener never gets result 1 from a timeout.
        if(tipTime == 0){
            tv_count.setVisibility(View.INVISIBLE);
        }else{
            tv_count.setVisibility(View.VISIBLE);

            // Total duration is the seconds times 1000 ms, with a tick every 1000 ms; for example,
            // tipTime 5 gives a 5000 ms timer. The multiplication is done in int arithmetic.
            countDownTimer = new CountDownTimer(tipTime*1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The shown text comes from the timer's own remaining milliseconds; tipTime
                    // only counts ticks, for the check in onFinish.
                    tipTime = tipTime-1;
                    tv_count.setText(formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Result code 1 with null data is sent only when the ticks have brought
                    // tipTime to zero or below. The dialog dismisses in either case.
                    if(resultListener != null && tipTime <= 0){
                        resultListener.onResult(1,null);
                    }
                    AvCountDownDialog.this.dismiss();
                }
            };
            countDownTimer.start();
        }

        if(!TextUtils.isEmpty(tipMsg))
            tv_tips.setText(tipMsg);

        // Without ButtonInfo, the button keeps the layout's text. With it, the button shows
        // ButtonInfo.text, or the default label when that text is empty.
        if(buttonInfo != null){
            String tc = "知道了";
            if(!TextUtils.isEmpty(buttonInfo.text)){
                tc = buttonInfo.text;
            }
            btn_tips.setText(tc);
        }

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AvCountDownDialog.this.dismiss();
            }
        });

        btn_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty tag is passed to the navigator as a web page address and the dialog
                // stays open. Otherwise the button only closes the dialog. If no navigator is
                // registered, a tagged click does nothing.
                if(buttonInfo != null && !TextUtils.isEmpty(buttonInfo.tag)){
                    AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
                    if(appNavigator != null){
                        appNavigator.openWebPage(getActivity(), buttonInfo.tag);
                    }
                }else{
                    AvCountDownDialog.this.dismiss();
                }
            }
        });


    }

    /**
     * Formats milliseconds as zero-padded mm:ss and drops partial seconds; for example, 65500 ms
     * becomes 65 s, which gives "01:05". Minutes are never folded into hours, so 6000000 ms gives
     * "100:00".
     */
    public static String formatTime(long millis){
        long second = millis/1000;

        long minute = second/60;
        long sec = second%60;

        String ret = "";
        if(minute >= 10){

            ret = ret + minute + ":";
        }else{
            ret = ret + "0"+minute+":";
        }
        if(sec >= 10){
            ret = ret + sec;
        }else{
            ret = ret + "0"+sec;
        }
        return ret;
    }

}
