// Stand-in for the SVGA player (not served): an ImageView that plays an animation's timeline
// without drawing it: step callbacks per frame, c() after each loop that is followed by another,
// b() when the last loop ends. Loops of 0 mean forever.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onFrame;

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private int loopsDone;
    private int frame;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Starts the animation from its first frame. */
    public void c() {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(tick);
        animating = true;
        loopsDone = 0;
        frame = 0;
        handler.postDelayed(tick, 1000L / videoItem.getFPS());
    }

    /** Stops the animation and clears it; no callback follows. */
    public void f() {
        handler.removeCallbacks(tick);
        animating = false;
        videoItem = null;
    }

    private void onFrame() {
        if (!animating || videoItem == null) {
            return;
        }
        frame++;
        int frames = videoItem.getFrames();
        if (callback != null) {
            callback.onStep(Math.min(frame, frames - 1), (double) frame / frames);
        }
        if (frame < frames) {
            handler.postDelayed(tick, 1000L / videoItem.getFPS());
            return;
        }
        loopsDone++;
        if (loops > 0 && loopsDone >= loops) {
            animating = false;
            if (callback != null) {
                callback.b();
            }
            return;
        }
        if (callback != null) {
            callback.c();
        }
        frame = 0;
        handler.postDelayed(tick, 1000L / videoItem.getFPS());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
        animating = false;
    }
}
