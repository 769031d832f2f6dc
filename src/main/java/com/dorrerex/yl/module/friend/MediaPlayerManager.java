/*
 * Keeps one lazily created KSYTextureView and relays its player events to a single registered
 * listener. createPlayerView releases any previous player and builds a new view. It registers this
 * object as the view's info, prepared, buffering, completion and error listener, points it at the
 * cached path for the URL and starts asynchronous preparation. The caller must attach the returned
 * view. start, setPaused, resume, playFrom, stop and setVolume do nothing while the player is
 * null, for example after release and before a new view is created.
 */
package com.dorrerex.yl.module.friend;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.dorrerex.baselibs.utils.VideoCacheUtil;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class MediaPlayerManager implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener {

    private static final String TAG = "com.dorrerex.yl.module.friend.a";
    private static MediaPlayerManager instance;
    private KSYTextureView player;

    public KSYTextureView getPlayer() {
        return player;
    }

    private long position;

    //--------------------- 视频播放器接口监听 -----------------------
    public interface FriendVideoListener {
        void onPrepared2();

        void onCompletion2();

        void onError3();

        void onInfo2();

        void onSeek(long position);
    }

    /**
     * Held weakly so this long-lived singleton does not keep the listener reachable. Calling
     * setCallback again replaces the previous listener, and events go to the callback only while
     * it has not been collected.
     */
    private WeakReference<FriendVideoListener> callback;

    public void setCallback(FriendVideoListener callback) {
        this.callback = new WeakReference<>(callback);
    }

    public FriendVideoListener getCallback() {
        return callback != null ? callback.get() : null;
    }

    /**
     * Releases the previous player before the field is overwritten. percentile ends up as the
     * volume of both channels, and isDatePage sets looping.
     */
    KSYTextureView createPlayerView(Context context, String url, int percentile, boolean isDatePage) {
        if (player != null) {
            player.release();
        }
        setupPlayer(context, url, percentile, isDatePage);
        return player;
    }

    KSYTextureView createDefaultPlayerView(Context context, String url) {
        return createPlayerView(context, url, 100, false);
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void setPaused(boolean paused) {
        if (player != null) {
            if (paused) {
                player.pause();
            } else
                player.start();
        }
    }

    public void resume() {
        if (player != null && player.isPlayable()) {
            player.runInForeground();
            player.start();
        }
    }

    /**
     * Reuses the current player with a new source. A seek of zero or less skips the seek call.
     */
    public void playFrom(String url, long seek) {
        if (player != null && player.getContext() != null) {
            try {
                player.setDataSource(getDataSourcePath(player.getContext(), url));
                if (seek > 0) {
                    player.seekTo(seek);
                }
                player.runInForeground();
                player.start();
            } catch (IOException e) {
            }
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Clearing the field after release turns later control calls into no-ops and lets
     * createPlayerView skip a second release.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Listeners are registered before prepareAsync so the prepared event reaches this manager.
     */
    private void setupPlayer(Context context, String url, float percentile, Boolean isDatePage) {
        player = new KSYTextureView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        player.setLooping(isDatePage);
        player.setLayoutParams(layoutParams);
        player.setBackgroundColor(Color.TRANSPARENT);

        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setVolume(percentile, percentile);

        // 设置拉伸适应
        player.setVideoScalingMode(1);
        try {
            String path = getDataSourcePath(context, url);
            player.setDataSource(path);
            // onPrepared only notifies the callback and nothing here starts playback, so start or
            // setPaused(false) must follow.
            player.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取缓存文件路径
     */
    public String getDataSourcePath(Context context, String url) {
        // Both setupPlayer and playFrom resolve the URL through this, so they read from the same
        // cache path.
        return VideoCacheUtil.getInstance().getCachePath(context, url);
    }

    /**
     * Creates the shared instance on the first call. The null check and the creation are not
     * synchronized.
     */
    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (getCallback() != null) {
            getCallback().onCompletion2();
        }
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (getCallback() != null) {
            getCallback().onError3();
        }
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (getCallback() != null) {
            getCallback().onInfo2();
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        if (getCallback() != null) {
            getCallback().onPrepared2();
        }
    }

    /**
     * Seeks and then resumes playback at once. Unlike the other controls, it does not check for a
     * null player.
     */
    public void seekTo(long pos) {
        player.seekTo(pos);
        player.start();
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }
}
