package com.dorrerex.dmlib2.control;

import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * The drawing surface of a renderer: the holder of a SurfaceView or the Surface of a TextureView.
 */
public class DMSurface {
    private final SurfaceHolder holder;
    private final Surface surface;

    public DMSurface(SurfaceHolder holder) {
        this.holder = holder;
        this.surface = null;
    }

    public DMSurface(Surface surface) {
        this.holder = null;
        this.surface = surface;
    }

    /**
     * A canvas to draw a frame on, or null when the surface is not usable now.
     */
    public Canvas lockCanvas() {
        try {
            if (holder != null) {
                return holder.lockCanvas();
            }
            if (surface != null && surface.isValid()) {
                return surface.lockCanvas(null);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public void unlockCanvasAndPost(Canvas canvas) {
        if (canvas == null) return;
        try {
            if (holder != null) {
                holder.unlockCanvasAndPost(canvas);
            } else if (surface != null && surface.isValid()) {
                surface.unlockCanvasAndPost(canvas);
            }
        } catch (Exception ignored) {
        }
    }
}
