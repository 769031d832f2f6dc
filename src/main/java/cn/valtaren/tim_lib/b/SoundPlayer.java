/*
 * Lazily creates a SoundPool together with the AudioManager and its current ringer mode, all set
 * up at once in ensureSoundPool when the pool is still null. The pool allows ten concurrent
 * streams, built with SoundPool.Builder on API 21 and above and with the older constructor below
 * that.
 */
package cn.valtaren.tim_lib.b;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class SoundPlayer {
    private Context context;
    private AudioManager audioManager;
    private SoundPool initSoundPool;
    private int ringerMode;
    private SoundPool.OnLoadCompleteListener loadListener = new SoundPool.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        }
    };

    public SoundPlayer(Context context) {
        this.context = context;
    }

    private void ensureSoundPool() {
        if (initSoundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                initSoundPool = new SoundPool.Builder().setMaxStreams(10).build();
            } else {
                initSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
            }
            initSoundPool.setOnLoadCompleteListener(loadListener);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The ringer mode is read only once, when the pool is first created, so this field
            // does not follow later ringer changes.
            ringerMode = audioManager.getRingerMode();
        }
    }
}
