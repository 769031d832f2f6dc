package com.dorrerex.record.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * LinearLayout that reports input-method visibility from the change of its measured height.
 */
public class ResizeLayout extends LinearLayout {
    private OnInputMethodShowListener onInputMethodShowListener;
    private boolean inputMethodShowing = false;
    private int lastHeight;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnInputMethodShowListener getOnInputMethodShowListener() {
        return onInputMethodShowListener;
    }

    public void setOnInputMethodShowListener(OnInputMethodShowListener onInputMethodShowListener) {
        this.onInputMethodShowListener = onInputMethodShowListener;
    }

    public boolean isInputMethodShowing() {
        return inputMethodShowing;
    }

    public void setInputMethodShowing(boolean inputMethodShowing) {
        this.inputMethodShowing = inputMethodShowing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("ResizeLayout", "=>onSizeChanged called! w=" + w + ",h=" + h + ",oldw=" + oldw + ",oldh=" + oldh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.e("ResizeLayout", "=>OnLayout called! l=" + l + ", t=" + t + ",r=" + r + ",b=" + b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e("ResizeLayout", "=>onMeasure called! widthMeasureSpec=" + widthMeasureSpec + ", heightMeasureSpec=" + heightMeasureSpec);
        // Only a change of the measured height tells of the input method: a smaller height means
        // it is shown, a larger one that it is hidden. Without a listener the flag is left
        // untouched, so setInputMethodShowing can seed the state before a listener is attached.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (onInputMethodShowListener != null && lastHeight > 0 && height != lastHeight) {
            inputMethodShowing = height < lastHeight;
            onInputMethodShowListener.onInputMethodShowChanged(inputMethodShowing);
        }
        lastHeight = height;
    }

    public interface OnInputMethodShowListener {
        void onInputMethodShowChanged(boolean shown);
    }
}
