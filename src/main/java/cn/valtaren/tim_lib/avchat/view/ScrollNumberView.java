package cn.valtaren.tim_lib.avchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * Shows the intimacy counter of a call. setNumber shows a value at once; increase and decrease
 * step it by one with a short roll of the digits (up for increase, down for decrease).
 */
public class ScrollNumberView extends TextView {

    private static final long ROLL_DURATION = 200;

    private int number;

    public ScrollNumberView(Context context) {
        super(context);
        show();
    }

    public ScrollNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public ScrollNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show();
    }

    public void setNumber(int number) {
        this.number = number;
        show();
    }

    public int getNumber() {
        return number;
    }

    public void increase() {
        number++;
        roll(1);
    }

    public void decrease() {
        number--;
        roll(-1);
    }

    private void roll(int direction) {
        show();
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, direction > 0 ? 1f : -1f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(ROLL_DURATION);
        startAnimation(animation);
    }

    private void show() {
        setText(String.valueOf(number));
    }
}
