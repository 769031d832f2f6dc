/*
 * Hosts one player view taken from the shared MediaPlayerManager. Each play call clears this
 * container, makes it visible and adds a freshly created player view. stop removes that view,
 * hides the container and stops the shared player. Pause and volume calls go straight to the
 * manager, so they act on whichever player it currently holds, which may not be the one inside
 * this view.
 */
package com.dorrerex.yl.module.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class FriendVideoView extends FrameLayout {
    private int position;

    public FriendVideoView(Context context) {
        super(context);
    }

    public FriendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void play(String url) {
        // Passes 100 as the int that createPlayerView later applies to both volume channels of the
        // new player.
        playAt(url, 100, false);
    }

    public void playAt(String url, int position, boolean isDatePage) {
        this.position = position;
        this.removeAllViews();
        this.setVisibility(VISIBLE);
        this.addView(MediaPlayerManager.getInstance().createPlayerView(getContext(), url, position, isDatePage));
    }

    public void setPaused(boolean paused) {
        MediaPlayerManager.getInstance().setPaused(paused);
    }

    public void setVolume(float volume) {
        MediaPlayerManager.getInstance().setVolume(volume);
    }

    public void startPlayback(String url, long seek, boolean isDatePage) {
        Log.e("videoView", "start:" + url);
        this.setVisibility(VISIBLE);
        this.removeAllViews();
        this.addView(MediaPlayerManager.getInstance().createPlayerView(getContext(), url, position, isDatePage));
    }

    public void stop() {
        this.removeAllViews();
        this.setVisibility(GONE);
        MediaPlayerManager.getInstance().stop();
    }
}
