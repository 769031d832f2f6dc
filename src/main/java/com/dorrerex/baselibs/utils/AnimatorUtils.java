package com.dorrerex.baselibs.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Property animations of the views, and the dice roll.
 */
public class AnimatorUtils {

    public interface AnimatorCallback {
        /** The dice shows its point. */
        void onDiceShown();

        /** The dice animation is over (and the dice gone unless kept). */
        void onAnimFinished();
    }

    /**
     * An animator (not started) of one float property of the view.
     */
    public static Animator animate(View view, String property, float from, float to, long duration,
                                   TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        if (interpolator != null) animator.setInterpolator(interpolator);
        return animator;
    }

    public static Animator animateProperty(View view, String property, float from, float to, long duration,
                                           TimeInterpolator interpolator) {
        return animate(view, property, from, to, duration, interpolator);
    }

    /**
     * Rolls a dice of size px in the middle of parent: it spins for 1 s, shows point for 1.5 s,
     * then goes away (stays when keep is true).
     */
    public static void playDiceAnim(final ViewGroup parent, int size, final int point, final boolean keep,
                                    final AnimatorCallback callback) {
        final TextView dice = new TextView(parent.getContext());
        dice.setGravity(Gravity.CENTER);
        dice.setBackgroundColor(Color.WHITE);
        dice.setTextColor(Color.BLACK);
        dice.setTextSize(18);
        dice.setText("?");
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT,
                size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        parent.addView(dice, lp);

        ObjectAnimator spin = ObjectAnimator.ofFloat(dice, "rotation", 0f, 720f);
        spin.setDuration(1000);
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dice.setRotation(0f);
                dice.setText(String.valueOf(point));
                if (callback != null) callback.onDiceShown();
            }
        });
        ObjectAnimator hold = ObjectAnimator.ofFloat(dice, "alpha", 1f, 1f);
        hold.setDuration(1500);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(spin, hold);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!keep) parent.removeView(dice);
                if (callback != null) callback.onAnimFinished();
            }
        });
        set.start();
    }
}
