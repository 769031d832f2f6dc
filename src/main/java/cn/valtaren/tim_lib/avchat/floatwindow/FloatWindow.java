/*
 * Draggable floating window built on BaseFloatWindow. When layout params are adjusted, it records
 * the screen size and creates a tap detector. Touch events move the window with the finger, and
 * taps are told apart from drags so that only taps reach onWindowClick. Subclasses size and place
 * themselves from screenWidth and screenHeight after calling super, and override getThemeRes to
 * fill and show themselves.
 */
package cn.valtaren.tim_lib.avchat.floatwindow;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.dorrerex.baselibs.base.BaseFloatWindow;
import com.dorrerex.baselibs.utils.ScreenUtil;

public class FloatWindow extends BaseFloatWindow {
    /**
     * Copied from ScreenUtil during layout; zero until adjustLayoutParams runs.
     */
    protected int screenHeight;
    protected int screenWidth;
    private GestureDetector gestureDetector;

    public FloatWindow(Context context) {
        super(context);
    }

    @Override
    protected void adjustLayoutParams(View view, WindowManager.LayoutParams params) {
        super.adjustLayoutParams(view, params);
        final int SCREEN_HEIGHT = ScreenUtil.screenHeight;
        final int SCREEN_WIDTH = ScreenUtil.screenWidth;

        this.screenHeight = SCREEN_HEIGHT;
        this.screenWidth = SCREEN_WIDTH;
        // onTouch depends on this detector, so touches must not arrive before adjustLayoutParams.
        gestureDetector = new GestureDetector(view.getContext(), new TapListener());
    }

    private int touchX;
    private int touchY;
    private int rawX, rawY;
    /**
     * downRaw holds the last pointer position seen during a drag; startRaw keeps the position of
     * the down event.
     */
    private int downRawX, downRawY;
    private int startRawX, startRawY;
    /**
     * Reset on each down and set only at up, so it describes the gesture that just ended.
     */
    private boolean moved = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d("onTouch", "rawX=" + event.getRawX() + ",rawY=" + event.getRawY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://点击
                moved = false;
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                startRawX = downRawX;
                startRawY = downRawY;
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP://停止
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                //手指移动了
                if (Math.abs(rawX - startRawX) >= 50 || Math.abs(rawY - startRawY) >= 50) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE://移动
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                // Each move adds only the change since the previous event: a down at (100,200)
                // then a move to (130,210) shifts the window by (30,10), and (130,210) becomes the
                // new base.
                layoutParams.x += rawX - downRawX;
                layoutParams.y += rawY - downRawY;
                windowManager.updateViewLayout(v, layoutParams);
                // 记录这一次的偏移，下一次加上新的移动值
                downRawX = rawX;
                downRawY = rawY;
                break;
        }


        // When moved is true, the detector is not fed that up event, so a drag is never reported
        // as a tap; otherwise the detector's result decides whether the event is consumed.
        if (moved || gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    class TapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Single-tap confirmation waits out the double-tap timeout, so clicks arrive with a
            // short delay; moved is checked again here.
            if (!moved) {
                onWindowClick();
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Does nothing by default; subclasses register listeners and show themselves here.
     */
    public void getThemeRes() {
    }


    protected void onWindowClick() {
    }
}
