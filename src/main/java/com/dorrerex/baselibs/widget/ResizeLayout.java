/*
 * LinearLayout that infers whether the input method is showing from changes in its own measured
 * height, and reports each flip to a listener. Its size, layout and measure overrides also log
 * every call at error level.
 */
package com.dorrerex.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

public class ResizeLayout extends LinearLayout {

    private OnInputMethodStateListener listener;
    private boolean inputMethodShowing = false;
    /**
     * A value of 0 means no earlier measurement, so the first pass only records the height.
     */
    private int lastMeasuredHeight = 0;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnInputMethodStateListener getOnInputMethodShowListener() {
        return listener;
    }

    public void setOnInputMethodShowListener(OnInputMethodStateListener listener) {
        this.listener = listener;
    }

    public boolean isInputMethodShowing() {
        return inputMethodShowing;
    }

    /**
     * Overrides the flag; the next height change notifies only if it points the other way.
     */
    public void setInputMethodShowing(boolean inputMethodShowing) {
        this.inputMethodShowing = inputMethodShowing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("ResizeLayout", "=>onSizeChanged called! w="+w+",h="+h+",oldw="+oldw+",oldh="+oldh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.e("ResizeLayout", "=>OnLayout called! l="+l+", t="+t+",r="+r+",b="+b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e("ResizeLayout", "=>onMeasure called! widthMeasureSpec="+widthMeasureSpec+", heightMeasureSpec="+heightMeasureSpec);
        // A measure pass with a listener set updates the flag and notifies the listener only when
        // the measured height shrinks (input method shown) or grows (input method hidden).
        int height = getMeasuredHeight();
        // Example: a height going from 1800 to 1000 means showing; the listener fires only if the
        // flag was false, so a further shrink to 900 stays silent. Any height change counts, not
        // only one caused by the keyboard.
        if (listener != null && lastMeasuredHeight != 0 && height != lastMeasuredHeight) {
            boolean showing = height < lastMeasuredHeight;
            if (showing != inputMethodShowing) {
                inputMethodShowing = showing;
                listener.onInputMethodStateChanged(inputMethodShowing);
            }
        }
        // Recorded even when no listener is set, so a listener added later compares against the
        // latest height.
        lastMeasuredHeight = height;
    }

    public interface OnInputMethodStateListener{
        void onInputMethodStateChanged(boolean show);
    }
}
