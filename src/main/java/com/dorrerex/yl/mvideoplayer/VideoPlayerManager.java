/*
 * Keeps one KSYTextureView player for the whole process. Every createAndPlayWithVolume call
 * releases the previous player and builds a new one, so only one video is loaded at a time across
 * all views. The URL is routed through VideoCacheUtil's proxy before it is set as the data source,
 * and preparation runs asynchronously. Player events go to a single weakly held PlayerListener:
 * completion and error are mapped to onCompletion3 and onError4, info events to onPause and
 * preparation to onResume.
 */
package com.dorrerex.yl.mvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.dorrerex.baselibs.utils.VideoCacheUtil;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 全局视频播放管理器
 */
public class VideoPlayerManager implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener {
    private KSYTextureView player2;

    public KSYTextureView getPlayer() {
        return player2;
    }

    private static VideoPlayerManager instance;
    /**
     * Weak so that a registered helper can still be collected; each setListener call replaces the
     * previous listener, so only the most recently registered one gets events.
     */
    private WeakReference<PlayerListener> listenerRef;

    public void setListener(PlayerListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public PlayerListener getListener() {
        if (listenerRef != null) return listenerRef.get();
        return null;
    }

    private static final String Tag = "com.dorrerex.yl.mvideoplayer.b";

    KSYTextureView createAndPlayWithVolume(Context context, String url, int volume) {
        if (player2 != null) {
            // The old player is released before a new one replaces it; the view that displayed it
            // has to drop it, as SingleVideoView does with removeAllViews.
            player2.release();
        }
        // The int volume is passed to setVolume as the same number in float form, e.g. 100 becomes
        // 100.0f, for both channels.
        initPlayer(context, url, ((float) volume));
        return player2;
    }

    KSYTextureView createAndPlay(Context context, String url) {
       return createAndPlayWithVolume(context, url, 100);
    }

    public void start() {
        if (player2 != null)  player2.start();
    }

    public void pause() {
        if (player2 != null && player2.isPlaying()) {
            // Progress is reported before pausing, and only while the player is playing; a paused
            // or unprepared player reports nothing.
            if (getListener()!=null)getListener().onProgress(player2.getCurrentPosition());
            player2.runInBackground(true);
            player2.pause();
        }
    }

    public void resume() {
        if (player2 != null && player2.isPlayable()) {
            player2.runInForeground();
            player2.start();
        }
    }


    public void playFrom(String url, long position) {
        if (player2 == null || player2.getContext() == null) return;
        try {
            player2.setDataSource(getCachedUrl(player2.getContext(),url));
            // A position of 0 or less starts from the beginning without a seek.
            if (position > 0) player2.seekTo(position);
            player2.runInForeground();
            player2.start();
        } catch (IOException ignored) {
        }

    }


    public void stop() {
        if (player2 != null)  player2.stop();

    }

    public void release() {
        if (player2 != null) {
            player2.release();
            // Nulling the field turns later start, pause, resume and stop calls into no-ops until
            // a new player is created.
            player2 = null;
        }
    }

    private void initPlayer(Context context, String url, float volume) {
        player2 = new KSYTextureView(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        player2.setLayoutParams(layoutParams);
        player2.setBackgroundColor(Color.TRANSPARENT);
        player2.setOnInfoListener(this);
        player2.setOnPreparedListener(this);
        player2.setOnBufferingUpdateListener(this);
        player2.setOnCompletionListener(this);
        player2.setOnErrorListener(this);
        player2.setVolume(volume, volume);
        // Scale the video image
        player2.setVideoScalingMode(2);
        // set the data source
        try {
            String videoUrl = getCachedUrl(context, url);
            player2.setDataSource(videoUrl);
            // Returns before the player is ready; onPrepared fires later and is forwarded as
            // onResume.
            player2.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public String getCachedUrl(Context context,String url){
        return VideoCacheUtil.getInstance().getProxyUrl(context,url);
    }

    public static VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }

        return instance;
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        if (getListener()!=null)getListener().onCompletion3();
    }

    @Override
    public boolean onError(IMediaPlayer player, int what, int extra) {
        if (getListener()!=null)getListener().onError4();
        return  false;
    }

    @Override
    public boolean onInfo(IMediaPlayer player, int what, int extra) {
        // Every info event, whatever its what code, is reported as onPause.
        if (getListener()!=null)getListener().onPause();
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        if (getListener()!=null)getListener().onResume();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer player, int i) {
    }

    public interface PlayerListener {
        void onProgress(long progress);

        void onPause();

        void onResume();

        void onError4();

        void onCompletion3();
    }
}
