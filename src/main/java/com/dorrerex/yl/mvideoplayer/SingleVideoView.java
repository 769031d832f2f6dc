/*
 * Hosts the player view handed out by the shared VideoPlayerManager. Each play call empties this
 * layout, asks the manager for a fresh KSYTextureView and adds it as the only child. Pause and
 * stop hide the layout, drop that child and forward the call to the manager. The last requested
 * volume is kept so that a later restart plays at the same level.
 */
package com.dorrerex.yl.mvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.ksyun.media.player.KSYTextureView;

/**
 * 单个视频的视图
 */
public class SingleVideoView extends FrameLayout {

    /**
     * Volume from the last playVideoWithVolume call; startPlayback reuses it, and it is 0 until a
     * volume has been set once.
     */
    private int volume;

    public SingleVideoView(Context context) {
        super(context);
    }

    public SingleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playVideo(String videoUrl) {
        playVideoWithVolume(videoUrl,100);
    }


    public void playVideoWithVolume(String videoUrl,int loudSpeeder) {
        this.volume = loudSpeeder;
        removeAllViews();
        setVisibility(VISIBLE);
        KSYTextureView view = VideoPlayerManager.getInstance().createAndPlayWithVolume(this.getContext(), videoUrl, loudSpeeder);
        addView(view);
    }

    public void pause() {
        Log.e("videoView", "pause");
        removeAllViews();
        setVisibility(GONE);
        VideoPlayerManager.getInstance().pause();
    }

    public void startPlayback(String path, long position) {
        Log.e("videoView", "start:" + path);
        setVisibility(VISIBLE);
        removeAllViews();
        KSYTextureView view = VideoPlayerManager.getInstance().createAndPlayWithVolume(this.getContext(), path, volume);
        addView(view);
    }

    public void stop() {
        removeAllViews();
        setVisibility(GONE);
        VideoPlayerManager.getInstance().stop();
    }
}
