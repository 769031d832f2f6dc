/*
 * Counts down on a "get code again" TextView: each tick shows the remaining seconds and blocks
 * clicks, and the finish step re-enables the view and notifies an optional listener. The caller
 * must call start() inherited from CountDownTimer. daysBetween is a separate static helper that
 * counts whole days between two date strings.
 */
package com.dorrerex.yl.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dorrerex.yl.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 验证码按钮倒计时
 */

public class VerifyCodeTimer extends CountDownTimer {
    /**
     * Used only to resolve color resources.
     */
    private Activity activity;
    private TextView textView;
    private OnFinishCallback finishListener;
    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public VerifyCodeTimer(Activity activity, long millisInFuture, long countDownInterval,TextView textView) {
        // The timer is built here but does not run until start() is called.
        super(millisInFuture, countDownInterval);
        this.activity=activity;
        this.textView=textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division drops the fraction, so 59600 ms remaining shows "59秒后重新获取".
        textView.setText(millisUntilFinished/1000 +"秒后重新获取");
        textView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onFinish() {
        // The view ends up clickable with black text, because black is the last color set.
        textView.setText("重新发送");
        textView.setTextColor(activity.getResources().getColor(R.color.pink));
        textView.setClickable(true);
        textView.setTextColor(activity.getResources().getColor(R.color.black));
        //callback
        if(finishListener!=null){
            // Optional; without a listener the finish step only resets the view.
            finishListener.onTimeout();
        }
    }

    /**
     * 超时回调接口
     */
    public void setFinishListener(OnFinishCallback listener){
        this.finishListener=listener;
    }
    public interface OnFinishCallback {
        void onTimeout();
    }

    /**
     * 判断两个日期之间的天数
     *
     * @param date1
     *            起始日期
     * @param date2
     *            结束日期
     * @param pattern
     *            日期格式
     * @return 相差天数; 不足一天返回1, 为负或解析失败返回0
     */
    public static long daysBetween(String date1, String date2, String pattern) {
        // Stays 0 when parsing fails, in which case 0 is returned early.
        long days = 0;
        long diff;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date d1 = simpleDateFormat.parse(date1);
            Date d2 = simpleDateFormat.parse(date2);
            diff = d2.getTime() - d1.getTime();
            // Long division truncates toward zero: a 36-hour difference gives 1 and a -30-hour
            // difference gives -1.
            days = diff / (1000*60*60*24);
            // The hours, minutes and seconds feed only the printed message, not the return value.
            long hours = (diff-days*(1000*60*60*24))/(1000*60*60);
            long minutes = (diff-days*(1000*60*60*24))%(1000*60*60);
            minutes = minutes/(1000*60);
            long second = (diff-days*(1000*60*60*24))%(1000*60*60);
            second = second%(1000*60);
            second = second/1000;
            System.out.println("时间相差：" + days+"天" + hours + "小时"
                    + minutes + "分钟" + second + "秒。");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // 36 hours returns 1 and -30 hours returns 0.
        if (days >= 1) {
            return days;
        } else if (days == 0) {
            // Any difference under one full day in either direction, such as 10 hours or -10
            // hours, truncates to 0 and returns 1.
            return 1;
        } else {
            return 0;
        }
    }



}
