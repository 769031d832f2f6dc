package com.dorrerex.apppublicmodule.anim.gift;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a gift count as "x N", counting up from one number to another one step at a time.
 */
public class GiftNumberView extends AppCompatTextView {

    public interface NumberChangeListener {
        /** The count reached its last number. */
        void onNumberChangeFinished();
    }

    private NumberChangeListener changeListener;
    private int durTime = 100;
    private int current;
    private int target;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (current < target) {
                current++;
                setNumberText(current);
                postDelayed(this, durTime);
            } else if (changeListener != null) {
                changeListener.onNumberChangeFinished();
            }
        }
    };

    public GiftNumberView(Context context) {
        super(context);
    }

    public GiftNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeListener(NumberChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /** Ms each number stays before the next. */
    public void setDurTime(int durTime) {
        this.durTime = durTime;
    }

    /**
     * Counts from `from` up to `to`. Counts above 100 steps jump so the whole count takes at most
     * about 100 steps.
     */
    public void showNumber(int from, int to) {
        removeCallbacks(step);
        current = from;
        target = to;
        int steps = to - from;
        if (steps > 100) {
            current = to - 100;
        }
        setNumberText(current);
        postDelayed(step, durTime);
    }

    private void setNumberText(int number) {
        setText("x " + number);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(step);
    }
}
