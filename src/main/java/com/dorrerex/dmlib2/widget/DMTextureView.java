/*
 * Hosts a danmu renderer on a non-opaque TextureView. Styled attributes fill a DMRenderer.Builder
 * in the constructor. When the SurfaceTexture becomes available, a Surface is wrapped around it
 * and a renderer is built with the texture's size and started. Size changes go to resize, and
 * destruction releases both the Surface and the renderer. Window focus pauses or resumes the
 * renderer only while a Surface exists.
 */
package com.dorrerex.dmlib2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.dorrerex.baselibs.R;
import com.dorrerex.dmlib2.Direction;
import com.dorrerex.dmlib2.DMHost;
import com.dorrerex.dmlib2.DMUtils;
import com.dorrerex.dmlib2.control.DMRenderer;
import com.dorrerex.dmlib2.control.DMSurface;

public class DMTextureView extends TextureView implements TextureView.SurfaceTextureListener, DMHost {

    private Surface surface;
    private DMRenderer controller;
    private final DMRenderer.Builder builder;

    public DMTextureView(Context context) {
        this(context, null);
    }


    public DMTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DMTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
        // A non-opaque texture lets transparent pixels show the views beneath the danmu.
        setOpaque(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DMTextureView, defStyleAttr, 0);
        // Defaults match the SurfaceView host: right-to-left, 2dp span, zero sleep and span time,
        // 10dp margins.
        Direction direction = Direction.getType(typedArray.getInt(R.styleable.DMTextureView_dm_direction, Direction.RIGHT_LEFT.value));
        //弹幕之间的间隔
        int span = typedArray.getDimensionPixelOffset(R.styleable.DMTextureView_dm_span, DMUtils.dpToPx(context, 2f));
        //弹幕出场速度
        int sleep = typedArray.getInteger(R.styleable.DMTextureView_dm_sleep, 0);
        //弹幕出场间隔
        int span_time = typedArray.getInteger(R.styleable.DMTextureView_dm_span_time, 0);
        //上下边距
        int v_space = typedArray.getDimensionPixelOffset(R.styleable.DMTextureView_dm_v_space, DMUtils.dpToPx(context, 10f));
        //左右边距
        int h_space = typedArray.getDimensionPixelOffset(R.styleable.DMTextureView_dm_h_space, DMUtils.dpToPx(context, 10f));

        builder = new DMRenderer.Builder()
                .direction(direction)
                .span(span)
                .sleep(sleep)
                .spanTime(span_time)
                .hSpace(h_space)
                .vSpace(v_space);

        typedArray.recycle();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface is kept so it can be released on destroy, and its presence marks that a
        // renderer is live.
        this.surface = new Surface(surface);
        controller = builder
                .surface(new DMSurface(this.surface))
                .width(width)
                .height(height)
                .build();
        controller.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // The existing renderer is resized in place rather than rebuilt.
        controller.resize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The Surface is released and cleared before the renderer so that focus changes stop
        // reaching the controller. Returning true tells TextureView that it may release the
        // SurfaceTexture itself.
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        controller.release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // A null Surface means no renderer has been built yet, or it was destroyed, so focus
        // changes are ignored.
        if (surface == null) {
            return;
        }
        if (hasWindowFocus) {
            controller.resume();
        } else {
            controller.pause();
        }
    }

    @Override
    public DMRenderer getController() {
        return controller;
    }

}
