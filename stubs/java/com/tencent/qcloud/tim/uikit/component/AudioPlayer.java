// Stand-in for the TUIKit fork (a source module, not served): records voice messages (MediaRecorder, AAC
// in .m4a under the app's files dir) and plays them back (MediaPlayer).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.io.File;

public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    /** Recordings stop by themselves after a minute. */
    private static final int MAX_RECORD_MS = 60 * 1000;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private Callback recordCallback;
    private Callback playCallback;
    private String recordPath;
    private String playPath;
    private long recordStart;
    private int duration;

    private final Runnable maxLength = new Runnable() {
        @Override
        public void run() {
            stopRecord();
        }
    };

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startRecord(Callback callback) {
        recordCallback = callback;
        stopInternalRecord();
        try {
            Context context = TUIKit.getAppContext();
            File dir = new File(context == null ? System.getProperty("java.io.tmpdir") : context.getFilesDir().getPath(), "record");
            dir.mkdirs();
            recordPath = new File(dir, System.currentTimeMillis() + ".m4a").getPath();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
            duration = 0;
            handler.postDelayed(maxLength, MAX_RECORD_MS);
        } catch (Exception e) {
            TUIKitLog.w(TAG, "startRecord failed: " + e);
            stopInternalRecord();
            finishRecord(false);
        }
    }

    public void stopRecord() {
        handler.removeCallbacks(maxLength);
        if (recorder == null) {
            return;
        }
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        duration = (int) (System.currentTimeMillis() - recordStart);
        stopInternalRecord();
        finishRecord(ok);
    }

    private void stopInternalRecord() {
        if (recorder != null) {
            try {
                recorder.release();
            } catch (RuntimeException ignored) {
            }
            recorder = null;
        }
    }

    private void finishRecord(boolean success) {
        Callback callback = recordCallback;
        recordCallback = null;
        if (!success) {
            duration = 0;
        }
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        playPath = filePath;
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    finishPlay(true);
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            TUIKitLog.w(TAG, "startPlay failed: " + e);
            finishPlay(false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            finishPlay(false);
        }
    }

    private void finishPlay(boolean success) {
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
            }
            player = null;
        }
        Callback callback = playCallback;
        playCallback = null;
        playPath = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The file of the last recording. */
    public String getPath() {
        return recordPath;
    }

    /** Length of the last recording in milliseconds (0 when it failed). */
    public int getDuration() {
        return duration;
    }
}
