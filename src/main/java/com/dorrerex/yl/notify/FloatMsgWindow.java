/*
 * Shows an incoming-message banner as a system overlay at the top of the screen and removes it
 * after about five seconds or when it is touched. The show method builds the view and layout on
 * demand in initView, attaches the view, starts a one-second countdown on the handler, and fills
 * in the sender and text through bindContent. The dismiss method detaches and drops the view, so
 * the next show inflates a fresh one. A tap opens the chat with the sender, while an upward swipe
 * only closes the banner.
 */
package com.dorrerex.yl.notify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.tencent.liteav.login.UserModel;

/**
 * 新消息悬浮提示窗，显示一段时间后自动消失
 */
public class FloatMsgWindow implements View.OnTouchListener {
    private static final int COUNTDOWN_STEP_MS = 1000;
    private static final int DISPLAY_DURATION_MS = 5000;
    private Context context;
    private WindowManager windowManager;
    private View view;
    private WindowManager.LayoutParams layoutParams;
    /**
     * True from addView in show until dismiss removes the view; it decides whether show updates
     * the window or adds it.
     */
    private boolean attached;

    private float downY = 0.0f;
    /**
     * Milliseconds left before the handler dismisses the banner; show resets it to
     * DISPLAY_DURATION_MS, so a new message while the banner is attached restarts the full five
     * seconds.
     */
    private int remainingMs = 0;
    private UserModel user;
    /**
     * Countdown tick: starting at 5000 it ticks at 0, 1, 2, 3, 4 and 5 s, reaching 0 after the
     * fifth tick, so the sixth tick calls dismiss. Runs on the looper of the thread that
     * constructs the window.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (remainingMs > 0) {
                handler.sendEmptyMessageDelayed(0, COUNTDOWN_STEP_MS);
                remainingMs -= COUNTDOWN_STEP_MS;
            } else {
                dismiss();
            }
        }
    };

    public FloatMsgWindow(Context context) {
        this.context = context;
    }


    public void show(UserModel user, String msg) {
        // Without overlay permission on Android 6.0 and later, the message is dropped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }

        if (view == null || windowManager == null) {
            initView();
        }

        remainingMs = DISPLAY_DURATION_MS;
        // Only the first attach starts the countdown; a later show while attached relies on the
        // running chain picking up the reset remainingMs.
        if (attached) {
            windowManager.updateViewLayout(view, layoutParams);

        } else {
            windowManager.addView(view, layoutParams);
            attached = true;
            handler.sendEmptyMessage(0);
        }

        bindContent(user, msg);
    }

    public void dismiss() {
        if (view != null && view.getParent() != null) {
            windowManager.removeView(view);
            windowManager.removeViewImmediate(view);
            // Dropping the view makes the next show call initView and inflate a new one.
            view = null;
            attached = false;
        }
    }

    private void initView() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;

        layoutParams = new WindowManager.LayoutParams();
        // Not focusable, so key input stays with the app below; not touch-modal, so touches
        // outside the banner reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT > 25) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // Offsets the banner below the status bar.
        layoutParams.y = ScreenUtil.getStatusBarHeight(context);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.format = PixelFormat.TRANSLUCENT;

        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_msg_float, null);

        //设置动画
        layoutParams.windowAnimations = R.style.msg_float_animation;

        // Measuring with unspecified specs before attaching gives the content height used as the
        // window height.
        view.measure(0, 0);

        view.setOnTouchListener(this);

        layoutParams.height = view.getMeasuredHeight();
        // The width leaves 15 dp of margin out of the full screen width.
        layoutParams.width = ScreenUtil.screenWidth - ScreenUtil.dp2px(15.0F);
    }

    /**
     * Needs a built view and a non-null user, so it is only safe to call after show has run
     * initView; when a navigator exists, the plain text is replaced by its highlighted version.
     */
    public void bindContent(UserModel user, String msg) {
        this.user = user;
        ImageView iv_head = view.findViewById(R.id.iv_head);
        TextView tv_nick = view.findViewById(R.id.tv_nick);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_name = view.findViewById(R.id.tv_name);

        tv_nick.setText(user.userName);
        tv_content.setText(msg);
        AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
        if (appNavigator != null)
            tv_content.setText(appNavigator.createHighlightText(tv_content.getContext(),msg,true,Color.BLUE));
        tv_name.setText(String.format("%s • 刚刚", context.getString(R.string.app_name)));
        GlideUtils.getInstance().display(user.userAvatar, iv_head);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = motionEvent.getY();
                break;

            case MotionEvent.ACTION_UP:
                // 未向上滑动时视为点击，打开聊天
                float dy = downY - motionEvent.getY();
                // Example: a touch that goes down at y=40 and up at y=10 gives dy=30, an upward
                // swipe that only dismisses; a dy of 0 or less counts as a tap.
                if (dy <= 0) {
                    if (user != null) {
                        ActivityNavigator.openChat(user.userId, user.userName);
                    }
                }
                dismiss();
                break;

            default:
                break;
        }
        // Consuming ACTION_DOWN is what makes the view receive the matching ACTION_UP;
        // ACTION_CANCEL falls to the default case and does not dismiss.
        return true;
    }

}
