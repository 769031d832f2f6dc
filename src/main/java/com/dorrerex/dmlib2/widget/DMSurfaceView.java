/*
 * Hosts a danmu renderer on a transparent SurfaceView drawn above its window. The constructor
 * reads styled attributes into a DMRenderer.Builder. The renderer is only built and started in
 * surfaceChanged, once the surface size is known, and is rebuilt whenever that size changes.
 * Visibility changes resume or pause the renderer, and detaching pauses it. Freeing it is left to
 * release, and getController returns null until the first build.
 */
package com.dorrerex.dmlib2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dorrerex.baselibs.R;
import com.dorrerex.dmlib2.Direction;
import com.dorrerex.dmlib2.DMHost;
import com.dorrerex.dmlib2.DMLog;
import com.dorrerex.dmlib2.DMUtils;
import com.dorrerex.dmlib2.listener.AddListener;
import com.dorrerex.dmlib2.control.DMRenderer;
import com.dorrerex.dmlib2.control.DMSurface;

/**
 * Renders the danmu using SurfaceView.
 * 弹幕控件
 *
 */
public class DMSurfaceView extends SurfaceView implements SurfaceHolder.Callback, DMHost {

    private SurfaceHolder holder;
    private int width;
    private int height;
    private DMRenderer controller;
    private DMRenderer.Builder builder;


    public DMSurfaceView(Context context) {
        this(context, null);
    }


    public DMSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DMSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSurface();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DMSurfaceView, defStyleAttr, 0);
        // Missing attributes fall back to right-to-left scrolling, a 2dp span, zero sleep and span
        // time, and 10dp vertical and horizontal margins.
        Direction direction = Direction.getType(typedArray.getInt(R.styleable.DMSurfaceView_dm_direction, Direction.RIGHT_LEFT.value));
        //弹幕之间的间隔
        int span = typedArray.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_span, DMUtils.dpToPx(context, 2f));
        //弹幕出场速度
        int sleep = typedArray.getInteger(R.styleable.DMSurfaceView_dm_sleep, 0);
        //弹幕出场间隔
        int span_time = typedArray.getInteger(R.styleable.DMSurfaceView_dm_span_time, 0);
        //上下边距
        int v_space = typedArray.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_v_space, DMUtils.dpToPx(context, 10f));
        //左右边距
        int h_space = typedArray.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_h_space, DMUtils.dpToPx(context, 10f));

        builder = new DMRenderer.Builder()
                .direction(direction)
                .span(span)
                .sleep(sleep)
                .spanTime(span_time)
                .hSpace(h_space)
                .vSpace(v_space);

        // TypedArray instances are pooled, so recycle is needed once reading is done, and no
        // attribute may be read after it.
        typedArray.recycle();
    }

    private void initSurface() {
        holder = getHolder();//SurfaceHolder 是一个抽象接口，为一个 Surface 提供服务和控制。
        holder.addCallback(this);//SurfaceHolder.Callback，它来通知有关 Surface 创建、变化和销毁的信息，当你创建自己的自定义 SurfaceView (must) 或创建一个要与 Surface 交互的 TextureView.SurfaceTextureListener 时 (may)，要实现这个接口。
        // Putting the surface above the window with a transparent pixel format lets the danmu
        // overlay the content beneath instead of covering it with an opaque surface.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSPARENT);
        //全透明背景
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Repeated callbacks with an unchanged size are ignored so the running renderer is not
        // rebuilt. Width and height start at 0, so any nonzero first size passes.
        if (width == w && height == h) {
            return;
        }
        // The old renderer is released before a new one takes over the same holder.
        if (controller != null) {
            controller.release();
        }
        width = w;
        height = h;
        // The same builder supplies each renderer with its XML settings; only the surface and the
        // size are set anew here.
        controller = builder.surface(new DMSurface(this.holder)).width(width).height(height).build();
        controller.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible resumes the renderer, and any other visibility pauses it. Both calls do
        // nothing before the first build.
        if (visibility == View.VISIBLE) {
            resume();
        } else {
            pause();
        }
        DMLog.log("DMSurfaceView onVisibilityChanged() - > changedView" + changedView.toString() + ", visibility = " + visibility);
    }

    public void resume() {
        if (controller != null) {
            controller.resume();
        }
    }

    public void pause() {
        if (controller != null) {
            controller.pause();
        }
    }

    /**
     * Owners must call this to free the renderer, because the view itself only pauses it on detach
     * and leaves surfaceDestroyed empty.
     */
    public void release() {
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (controller != null) {
            controller.pause();
        }
    }

    public void setOnDMAddListener(AddListener onDMAddListener) {
        // The listener is set on the builder, not on the current controller, so it goes into the
        // renderer made by the next build in surfaceChanged.
        builder.onDMAddListener(onDMAddListener);
    }

    @Override
    public DMRenderer getController() {
        // Null until surfaceChanged has built the first renderer.
        return controller;
    }

}
