/*
 * Lets children receive taps but takes over a gesture once the finger moves past the system touch
 * slop. It reports down, move and up to an optional SwipeListener. The down point is recorded in
 * onInterceptTouchEvent; once movement exceeds the slop, later moves and the up arrive in
 * onTouchEvent. Children are drawn clipped to a rounded rectangle.
 */
package com.dorrerex.yl.module.friend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dorrerex.baselibs.utils.ScreenUtil;

public class SwipeTouchLayout extends FrameLayout {
    private float downX;
    private float downY;
    /**
     * Becomes true once the current gesture has passed the slop, and is reset on every down.
     */
    private boolean intercepted;
    SwipeListener listener;

    public interface SwipeListener {
        void onDown(MotionEvent event);
        void onMove(View child, MotionEvent event);
        void onUp(MotionEvent event);

    }

    public SwipeTouchLayout(Context context) {
        super(context);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        super.onInterceptTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on down leaves children able to claim the gesture. onDown still
                // fires, so the listener also sees taps.
                intercepted = false;
                downX = event.getX();
                downY = event.getY();
                if (listener != null) {
                    listener.onDown(event);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                // Straight-line distance from the down point. With deltas of 3 and 4 px it is 5
                // px, which stays with the children if the scaled slop is larger.
                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                if (!intercepted && Math.abs(distance) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return false;
                }
                intercepted = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (intercepted) {
                    return true;
                }
            // An up with no interception falls through to here and returns false, so a child's tap
            // completes normally.
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onUp(event);
                }
                if (intercepted) {
                    return true;
                }
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setSwipeTouchListener(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Clips children to the measured bounds with 8 dp corners before they draw. The path is
        // rebuilt on every draw, so it follows size changes.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), ScreenUtil.dp2px(getContext(), 8.0F), ScreenUtil.dp2px(getContext(), 8.0F), Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }
}
