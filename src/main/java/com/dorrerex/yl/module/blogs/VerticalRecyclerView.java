/*
 * A RecyclerView that stops intercepting a gesture once it turns mostly horizontal. Horizontal
 * swipes are left to its children, while other moves still go through RecyclerView's own
 * interception.
 */
package com.dorrerex.yl.module.blogs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平滑动超过触摸阈值时不拦截事件，交由子视图处理
 */
public class VerticalRecyclerView extends RecyclerView {
    private float downY;
    private float downX;
    /**
     * The scaled touch slop, in pixels, that a pointer must move before the move counts as a
     * horizontal drag.
     */
    private final int touchSlop;

    public VerticalRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private boolean dragging;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                downX = e.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float curY = e.getY();
                    float curX = e.getX();
                    float diffX = Math.abs(curX - downX);
                    float diffY = Math.abs(curY - downY);
                    // The move must pass the slop and be wider than it is tall. With a slop of 8,
                    // moving 20 across and 5 down sets dragging, while 6 across does not. Once
                    // dragging is set, every later move returns false until up or cancel.
                    if (diffX > touchSlop && diffX > diffY) {
                        dragging = true;
                        return false;
                    }
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
