/*
 * Text view that animates its text from 0 up to a target number with a ValueAnimator. The
 * setNumber overloads store the target, reset the start to 0 and choose the mode: int selects the
 * integer animation and float the floating one. setDuration sets the length. start launches only
 * when idle. The update callback returns the state to idle and fires the end listener once the
 * animated fraction reaches 1.
 */
package com.dorrerex.baselibs.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrerex.baselibs.RiseNumberBase;

/**
 * The number raising up text control.
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {

    private static final int STATE_IDLE = 0;

    private static final int STATE_RUNNING = 1;

    private float startValue;

    private float endValue;

    /**
     * Stops start from launching overlapping animations; it is reset only in the update callbacks.
     */
    private int state = STATE_IDLE;

    private long duration = 1000;

    /**
     * 1 selects animateInt and any other value selects animateFloat; the default is 2.
     */
    private int mode = 2;

    /**
     * Set only by setNumber(float, boolean); setNumber(float) keeps whatever value was left
     * before.
     */
    private boolean showDecimal = true;
    /**
     * If the callback when the animation is over is not null, the method of the
     * interface is called when the animation ends.
     */
    private OnEndListener endListener = null;

    /**
     * Entry i is the largest value with i+1 digits; the final Integer.MAX_VALUE ends the scan for
     * any int.
     */
    static final int[] DIGIT_LIMITS = new int[]{9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999,
            Integer.MAX_VALUE};

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isRunning() {
        return (state == STATE_RUNNING);
    }

    /**
     * Every update writes the animated Float's string, so values of 10^7 and above show in
     * exponent form, e.g. 12345678f becomes "1.2345678E7". When that string equals endValue's
     * string, the text is rewritten through a double conversion.
     */
    private void animateFloat() {
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (showDecimal) {
                    setText(String.format(animation.getAnimatedValue().toString()));
                    if (animation.getAnimatedValue().toString()
                            .equalsIgnoreCase(endValue + "")) {
                        setText(String.format(String.valueOf(Double.parseDouble(endValue+""))));
                    }
                } else {
                    setText(String.format(String.valueOf(Double.parseDouble(animation
                            .getAnimatedValue().toString()))));
                    if (animation.getAnimatedValue().toString()
                            .equalsIgnoreCase(endValue + "")) {
                        setText(String.format(String.valueOf(Double.parseDouble(endValue+""))));
                    }
                }
                // Reached on the last frame, and also right away when the duration is 0.
                if (animation.getAnimatedFraction() >= 1) {
                    state = STATE_IDLE;
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }
            }
        });
        animator.start();
    }

    private void animateInt() {
        // The casts truncate toward zero, so a target of 9.9 animates to 9.
        ValueAnimator animator = ValueAnimator.ofInt((int) startValue, (int) endValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(animation.getAnimatedValue().toString());
                if (animation.getAnimatedFraction() >= 1) {
                    state = STATE_IDLE;
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Example: for 1234, the scan passes 9, 99 and 999, stops at 9999 with i=3, and returns 4;
     * zero and any negative number return 1.
     */
    static int digitCount(int number) {
        int i = 0;
        while (number > DIGIT_LIMITS[i]) {
            i++;
        }
        return i + 1;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Call this view's OnEndListener when the animation is over.
     */
    public interface OnEndListener {
        void onEnd();
    }

    /**
     * Set the listener that will be called when the animation is finished.
     *
     * @param listener the listener will be called when finished
     */
    @Override
    public void setOnEnd(OnEndListener listener) {
        this.endListener = listener;
    }

    /**
     * start animate it
     */
    @Override
    public void start() {
        // Calls made while an animation runs are ignored; they do not restart it.
        if (!isRunning()) {
            state = STATE_RUNNING;
            if (mode == 1) {
                animateInt();
            } else {
                animateFloat();
            }
        }
    }

    /**
     * set the target number
     *
     * @param number the target number
     * @return the RiseNumberTextView
     */
    @Override
    public RiseNumberTextView setNumber(float number, boolean hasDecimal) {
        this.endValue = number;
        this.showDecimal = hasDecimal;
        mode = 2;
        startValue = 0;
        return this;
    }

    @Override
    public RiseNumberTextView setNumber(float number) {
        System.out.println(number);
        this.endValue = number;
        mode = 2;
        startValue = 0;
        return this;
    }

    /**
     * set the target number
     *
     * @param number the target number
     * @return the RiseNumberTextView
     */
    @Override
    public RiseNumberTextView setNumber(int number) {
        // The int is stored as a float, so values above 2^24 can shift, e.g. 16777217 becomes
        // 16777216 before animateInt casts it back.
        this.endValue = number;
        mode = 1;
        startValue = 0;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

}
