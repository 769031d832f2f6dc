// Stand-in for the KSYun player (not served): a view that takes a source, reports it prepared and
// fully buffered and plays, keeps a play clock and reports completion at the end of the clip (or starts over
// when looping). It decodes and draws nothing. The clip length is read from the file's metadata
// for a local file, otherwise DEFAULT_DURATION_MS is used.
package com.ksyun.media.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;

public class KSYTextureView extends FrameLayout implements IMediaPlayer {
    public static final long DEFAULT_DURATION_MS = 15000;
    private static final int MEDIA_ERROR_UNKNOWN = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endOfClip = this::onEndOfClip;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private String source;
    private boolean looping;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private long durationMs = DEFAULT_DURATION_MS;
    private long positionMs;
    private long playStartedAt;
    private float leftVolume = 1f, rightVolume = 1f;
    private int scalingMode;

    public KSYTextureView(Context context) {
        super(context);
    }

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBufferingUpdateListener = l; }
    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfoListener = l; }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
    }

    /** A new source replaces the old one; it is playable at once, as the real player switches sources. */
    public void setDataSource(String path) throws IOException {
        if (released) {
            throw new IllegalStateException("player released");
        }
        if (TextUtils.isEmpty(path)) {
            throw new IOException("empty data source");
        }
        handler.removeCallbacks(endOfClip);
        source = path;
        playing = false;
        positionMs = 0;
        durationMs = readDuration(path);
        prepared = true;
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("empty data source");
        }
        setDataSource(uri.toString());
    }

    public void prepareAsync() {
        if (released || source == null) {
            handler.post(() -> {
                if (onErrorListener != null) {
                    onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                }
            });
            return;
        }
        prepared = false;
        handler.post(() -> {
            if (released) {
                return;
            }
            prepared = true;
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(this, 100);
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
            // plays once prepared: no caller starts the player after prepareAsync
            start();
        });
    }

    public boolean isPlayable() {
        return prepared && !released;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (!isPlayable() || playing) {
            return;
        }
        if (positionMs >= durationMs) {
            positionMs = 0;
        }
        playing = true;
        playStartedAt = SystemClock.uptimeMillis();
        handler.postDelayed(endOfClip, durationMs - positionMs);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        positionMs = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(endOfClip);
    }

    public void stop() {
        pause();
        positionMs = 0;
    }

    public void seekTo(long position) {
        boolean wasPlaying = playing;
        pause();
        positionMs = Math.max(0, Math.min(position, durationMs));
        if (wasPlaying) {
            start();
        }
    }

    public long getCurrentPosition() {
        if (!playing) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.uptimeMillis() - playStartedAt);
    }

    public long getDuration() {
        return durationMs;
    }

    public void runInForeground() {
    }

    public void runInBackground(boolean keepAudio) {
    }

    public void release() {
        handler.removeCallbacks(endOfClip);
        playing = false;
        prepared = false;
        released = true;
    }

    private void onEndOfClip() {
        playing = false;
        positionMs = durationMs;
        if (looping) {
            positionMs = 0;
            start();
            return;
        }
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    /** Only local files are measured; a stream's length is not fetched. */
    private static long readDuration(String path) {
        String file = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
        if (file == null || !file.startsWith("/") || !new File(file).isFile()) {
            return DEFAULT_DURATION_MS;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long ms = value == null ? 0 : Long.parseLong(value);
            return ms > 0 ? ms : DEFAULT_DURATION_MS;
        } catch (RuntimeException e) {
            return DEFAULT_DURATION_MS;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
