/*
 * A RecyclerView that leaves mostly vertical drags to its parent and reports an upward swipe to an
 * OnSwipeListener. On ACTION_DOWN it records the start point. For later events it compares the
 * distance moved on each axis against the system touch slop, and a move that is past the slop and
 * more vertical than horizontal is not intercepted. Only the remaining events reach RecyclerView's
 * own interception. The listener fires at ACTION_UP when the finger rose by more than 50 pixels.
 */
package com.dorrerex.yl.module.blogs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {

    /**
     * Start point of the current gesture, set on ACTION_DOWN and used as the origin for every
     * delta.
     */
    private float downX;
    private float downY;
    /**
     * A move must exceed this many pixels before it counts as a drag; the value comes from
     * ViewConfiguration.
     */
    private final int touchSlop;
    /**
     * Set when ACTION_UP reports a vertical swipe; cleared on down and cancel so each gesture
     * starts fresh.
     */
    private boolean intercepted;
    private OnSwipeListener swipeListener;

    public HorizontalRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setUpGlideListener(OnSwipeListener glideListener) {
        this.swipeListener = glideListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float moveX;
        float moveY;
        float deltaX;
        float deltaY;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                downX = e.getX();
                intercepted = false;
                Log.d("onInterceptTouchEvent", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("onInterceptTouchEvent", "ACTION_MOVE");
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.d("onInterceptTouchEvent", "ACTION_CANCEL");
                intercepted = false;
                break;
            case MotionEvent.ACTION_UP:
                Log.d("onInterceptTouchEvent", "ACTION_UP");
                if (intercepted) {
                    return false;
                }
                moveY = e.getY();
                moveX = e.getX();
                deltaX = Math.abs(moveX - downX);
                deltaY = Math.abs(moveY - downY);
                // Example: down at y=400 and up at y=300, with x moved by 20. deltaY is 100, which
                // beats both the slop and deltaX, and downY - moveY is 100 > 50, so onSwipe fires.
                // A downward swipe of the same size passes the first test but fails the second.
                if (deltaY > touchSlop && deltaY > deltaX) {
                    intercepted = true;
                    if (swipeListener != null && downY - moveY > 50) {
                        swipeListener.onSwipe();

                    }
                    return false;
                }
                Log.d("onInterceptTouchEvent", "ACTION_CANCEL");
                intercepted = false;
                break;
        }
        // Every action reaches this shared check unless it returned above. For ACTION_DOWN both
        // deltas are zero, so super always runs.
        moveY = e.getY();
        moveX = e.getX();
        deltaX = Math.abs(moveX - downX);
        deltaY = Math.abs(moveY - downY);
        if (deltaY > touchSlop && deltaY > deltaX) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    public interface OnSwipeListener {
        void onSwipe();
    }
}
