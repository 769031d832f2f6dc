/*
 * Draws expanding, fading circles centred in the view. Each Ring stores its creation time. On each
 * draw, its radius grows from initialRadius toward maxRadius over duration through the
 * interpolator, its alpha falls from 255 toward 0 with the same progress, and rings older than
 * duration are removed. start runs a ticker that adds a ring every speed milliseconds while
 * running. onDraw keeps redrawing every 10 ms while any ring remains. startWithColor adds a single
 * ring without starting the ticker.
 */
package com.dorrerex.yl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.dorrerex.yl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹扩散动画
 */

public class WaveView extends View {

    /**
     * 初始圆半径
     */
    private float initialRadius = 56;
    /**
     * 完成变化持续时间
     */
    private long duration = 1000;
    /**
     * 两个环之间的创建时间
     */
    private int speed = 200;
    /**
     * 最大Radius是否被赋值
     */
    private boolean maxRadiusSet;
    /**
     * 最大Radius比率
     */
    private float maxRadiusRate = 1;
    /**
     * 最大圆半径
     */
    private float maxRadius;


    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Ring> rings = new ArrayList<>();
    private Interpolator interpolator = new LinearInterpolator();

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // After setMaxRadius has been called, the explicit radius is kept; otherwise maxRadius is
        // half the smaller side times maxRadiusRate, so a 200 by 300 view with rate 1 gives 100.
        if (!maxRadiusSet) {
            maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    /**
     * Takes effect only at the next size change, since maxRadius is derived in onSizeChanged.
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 记录上一个Ring被创建的时间
     */
    private long lastRingTime;

    private boolean running;


    public void start() {
        if (!running) {
            running = true;
            // The first tick runs synchronously and adds a ring at once; later ticks are posted to
            // the view.
            ticker.run();
        }
    }

    public void startPink(int size) {
        startWithColor(size, androidx.core.content.ContextCompat.getColor(getContext(), R.color.pink));
    }

    public void startWithColor(int size, int color) {
        speed = 0;
        paint.setColor(color);
        // With size 200 this gives 1 - 250 / 500 = 0.5, and size 100 gives 0; like
        // setMaxRadiusRate, it reaches maxRadius only at the next size change.
        maxRadiusRate = 1 - (250 / (2.5f * size));
        addRing();
    }

    public void stop() {
        running = false;
    }

    public void clear() {
        // Only acts while running; after stop, the remaining rings are left to expire on their
        // own.
        if (!running) {
            return;
        }
        running = false;
        rings.clear();
        invalidate();
    }

    private Runnable ticker = new Runnable() {
        public void run() {
            if (running) {
                //创建新的环
                long time = System.currentTimeMillis();
                //每个环创建时间间隔为speed
                if (time - lastRingTime < speed) {
                    // Too soon for a new ring, so the tick is only rescheduled.
                    postDelayed(ticker, speed);
                    return;
                }
                addRing();
                lastRingTime = time;
                //动画延迟speed时间后重新执行
                postDelayed(ticker, speed);
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {

        Iterator<Ring> iterator = rings.iterator();
        while (iterator.hasNext()) {
            Ring ring = iterator.next();
            float radius = ring.getRadius();
            //未超出持续时间时绘制,否则移除
            if (System.currentTimeMillis() - ring.createdTime < duration) {
                paint.setAlpha(ring.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }

        if (rings.size() > 0) {
            // The redraw loop sustains itself and ends once every ring has expired and been
            // removed.
            postInvalidateDelayed(10);
        }
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMaxRadius(float radius) {
        maxRadius = radius;
        maxRadiusSet = true;
    }


    public void setSpeed(int speed) {
        this.speed = speed;
    }

    private void addRing() {
        Ring ring = new Ring();
        rings.add(ring);
        invalidate();
    }

    private class Ring {
        private long createdTime;

        Ring() {
            createdTime = System.currentTimeMillis();
        }

        int getAlpha() {
            // Alpha follows the radius progress, so it reaches 0 as the radius reaches maxRadius;
            // with the linear interpolator and 1000 ms, a ring 500 ms old has alpha 127.
            float percent = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            return (int) (255 - interpolator.getInterpolation(percent) * 255);
        }

        float getRadius() {
            // onDraw only draws rings younger than duration, so the drawn progress stays below 1.
            float percent = 1.0f * (System.currentTimeMillis() - createdTime) / duration;
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // Null falls back to a linear interpolator, so Ring never sees a null interpolator.
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }
}
