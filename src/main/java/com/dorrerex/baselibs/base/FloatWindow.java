/*
 * Shows a view in a system overlay window through WindowManager and can dismiss it after a
 * countdown. The constructor builds the content view and window parameters from overridable hooks
 * (custom view or layout id, gravity, animation, touch and countdown switches). show adds the view
 * or refreshes its layout, and dismiss removes it, clears the view and unbinds ButterKnife, so the
 * next show rebuilds everything. The countdown runs on a Handler that posts message 0 to itself
 * every intervalMillis, calling onTick and lowering remainingMillis, then onTimeout and dismiss
 * once it reaches zero.
 */
package com.dorrerex.baselibs.base;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrerex.baselibs.R;
import com.dorrerex.baselibs.utils.ScreenUtils;

public class FloatWindow implements Handler.Callback, View.OnTouchListener {
    private Unbinder unbinder;
    protected View contentView = null;
    protected Context context;
    //WindowManager
    protected WindowManager.LayoutParams layoutParams;
    protected WindowManager windowManager;
    private boolean showing;

    //计时的部分
    private long remainingMillis = 0; // 未完成的毫秒数
    private int intervalMillis = 1000; // 间隔多少毫秒
    private long durationMillis = 5000; // 总毫秒
    private boolean autoDismiss = true; // 显示时是否重设计时
    private Handler handler;

    /**
     * setupWindow runs inside this constructor, so subclass hooks it calls run before the
     * subclass's own fields are assigned.
     */
    public FloatWindow(Context context) {
        this.context = context;
        setupWindow();
    }

    /**
     * 弹出动画
     *
     * @return 动画样式id
     */
    protected int getAnimationStyle() {
        return R.style.msg_float_animation;
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        return showing;
    }

    /**
     * 修改layoutParams
     *
     * @param contentView  内容view
     * @param layoutParams layoutParams
     */
    protected void adjustLayoutParams(View contentView, WindowManager.LayoutParams layoutParams) {
        // measure(0, 0) passes UNSPECIFIED for both sides, so the height is the view's natural
        // height; the width is ScreenUtils.screenWidth minus 15 dp in pixels.
        contentView.measure(0, 0);
        layoutParams.height = contentView.getMeasuredHeight();
        layoutParams.width = ScreenUtils.screenWidth - ScreenUtils.dp2px(15.0F);
    }

    /**
     * 设置计时参数
     *
     * @param intervalMillis 时间间隔
     * @param durationMillis 总时间
     */
    protected void setTiming(int intervalMillis, long durationMillis) {
        // Read only when show resets the countdown, and the interval is also the delay between
        // ticks.
        this.intervalMillis = intervalMillis;
        this.durationMillis = durationMillis;
    }

    /**
     * 设置显示时是否重设计时
     */
    protected void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * 布局资源id
     *
     * @return 布局资源id
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 自定义View
     */
    protected View createCustomView() {
        return null;
    }

    /**
     * 有计时功能
     *
     * @return false就是没有计时功能,需要手动调用dismiss()
     */
    protected boolean isCountdownEnabled() {
        return true;
    }

    /**
     * 是否设置触摸监听
     */
    protected boolean isTouchable() {
        return true;
    }

    /**
     * window显示弹出位置
     */
    protected int getGravity2() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    //配置window
    private void setupWindow() {
        //获取WindowManager
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null)
            return;

        //初始化contentView
        if (createCustomView() != null) { //如果有自定义view，就优先用自定义
            // createCustomView is called a second time here, so the view from this call is the one
            // used.
            contentView = createCustomView();
        } else {
            if (getLayoutId() != 0)
                contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        }
        // With no view, the layout params and handler stay unset; show calls setupWindow again
        // before adding anything.
        if (contentView == null)
            return;

        //初始化WindowManager.LayoutParams并设置一下属性
        layoutParams = new WindowManager.LayoutParams();
        //设置Flags
        layoutParams.flags = WindowManager.LayoutParams
                .FLAG_NOT_TOUCH_MODAL //允许触摸任何不制定焦点的窗口
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE //窗口不需要获得焦点
                | WindowManager.LayoutParams.FLAG_FULLSCREEN //全屏显示
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;//允许view占据整个屏幕
        // 8.0以上的弹出框处理，版本修改为TYPE_APPLICATION_OVERLAY
        if (Build.VERSION.SDK_INT > 25) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        //设置窗口展示位置,默认是顶部+水平居中
        layoutParams.gravity = getGravity2();

        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = getAnimationStyle();

        //绑定事件
        if (isTouchable()) {
            // onTouch returns false, so touches are not consumed unless a subclass overrides it.
            contentView.setOnTouchListener(this);
        }
        unbinder = ButterKnife.bind(this, contentView);

        //修改layoutParams
        adjustLayoutParams(contentView, layoutParams);

        //初始化Handler
        if (isCountdownEnabled()) {
            // The Handler is bound to the Looper of the thread that constructs the window. It
            // stays null when countdown is off; show checks isCountdownEnabled and dismiss checks
            // for null before using it.
            handler = new Handler(this);
        }
    }

    /**
     * 显示悬浮窗
     */
    public void show() {
        if (Build.VERSION.SDK_INT >= 23) { ////6.0 才用动态权限
            // Without overlay permission show returns without displaying anything; below API 23 no
            // check is made.
            if (!Settings.canDrawOverlays(context)) { // 先判断是否有权限
                return;
            }
        }
        // After dismiss has cleared contentView, this rebuilds the view, the params and the
        // binding.
        if (contentView == null || windowManager == null)
            setupWindow();

        // The countdown restarts on every show when autoDismiss is true, but only on a
        // hidden-to-shown change otherwise. Example: duration 5000 and a second show 2000 ms in
        // gives 5000 ms more only when autoDismiss is set.
        if (autoDismiss || !showing)
            remainingMillis = durationMillis; // 重设计时

        //WindowManager跟新视图或者添加视图
        if (showing) {
            windowManager.updateViewLayout(contentView, layoutParams);
        } else {
            showing = true;
            windowManager.addView(contentView, layoutParams);

            // The first message is sent at once, so onTick fires immediately with the full
            // duration.
            if (isCountdownEnabled())
                handler.sendEmptyMessage(0);
        }
    }

    /**
     * 消失
     */
    public void dismiss() {
        //从WindowManager删除contentView就是消失了
        showing = false;
        if (contentView != null) {
            if (contentView.getParent() != null) {
                windowManager.removeView(contentView);
                windowManager.removeViewImmediate(contentView);
            }
            // contentView is cleared whether or not the view was attached, so show() rebuilds
            // and rebinds it.
            contentView = null;
        }

        //移除计时消息
        if (handler != null)
            handler.removeMessages(0);

        //取消绑定butterknife
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Example with interval 1000 and duration 5000: ticks report 5000, 4000, 3000, 2000 and
        // 1000, then the sixth message finds 0 and times out about 5 seconds after show. A
        // remainder that goes below zero also ends the countdown.
        if (remainingMillis > 0) {
            onTick(remainingMillis);
            handler.sendEmptyMessageDelayed(0, intervalMillis);
            remainingMillis -= intervalMillis;
        } else {
            onTimeout();
            dismiss();
        }
        return false;
    }

    /**
     * 定时回调
     */
    protected void onTick(long remainingMillis) {
    }

    /**
     * 超时回调
     */
    protected void onTimeout() {
    }
}
