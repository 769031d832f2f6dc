package com.dorrerex.record.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus frame of the record screen: shown centred on the touched point while the camera
 * focuses, tinted by the result, and hidden shortly after.
 */
public class FocusImageView extends AppCompatImageView {
    private static final int FOCUSING = Color.WHITE;
    private static final int SUCCESS = Color.GREEN;
    private static final int FAILURE = Color.RED;
    private static final long HIDE_DELAY_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GradientDrawable frame = new GradientDrawable();
    private final int size;

    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (70 * context.getResources().getDisplayMetrics().density);
        frame.setShape(GradientDrawable.RECTANGLE);
        frame.setColor(Color.TRANSPARENT);
        setImageDrawable(frame);
        setVisibility(View.GONE);
    }

    /**
     * Shows the frame centred on the point (coordinates of the parent) and starts the focusing
     * animation; a result call or the timeout hides it.
     */
    public void showAt(Point point) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.width = size;
            margins.height = size;
            margins.leftMargin = point.x - size / 2;
            margins.topMargin = point.y - size / 2;
            setLayoutParams(margins);
        }
        setFrameColor(FOCUSING);
        setVisibility(View.VISIBLE);
        ScaleAnimation animation = new ScaleAnimation(1.4f, 1f, 1.4f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        startAnimation(animation);
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 3000);
    }

    public void showFocusSuccess() {
        showResult(SUCCESS);
    }

    public void showFocusFailure() {
        showResult(FAILURE);
    }

    private void showResult(int color) {
        setFrameColor(color);
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, HIDE_DELAY_MS);
    }

    private void setFrameColor(int color) {
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
        invalidate();
    }
}
