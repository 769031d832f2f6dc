/*
 * Plays call and message alert sounds through one SoundPool on the ring stream, with optional
 * vibration, following the current user's stored notification settings. play picks a raw resource
 * and a looping flag from the ringer type and hands off to playSound. playSound reloads the
 * settings, resets the vibrator and the pool, and loads the sample, which releases the previous
 * sound first. The load-complete listener then starts playback, reading soundId, looping and
 * notifyConfig set during that setup. A ringer-mode receiver is registered for each setup and
 * unregistered by stop, and it replays the current type when the mode changes.
 */
package cn.valtaren.tim_lib.avchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import cn.valtaren.tim_lib.TimAppState;

import com.elvishew.xlog.XLog;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.NotifySettings;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.qcloud.tim.uikit.R;

public class AVChatSoundPlayer {

    private static final String TAG = "AVChatSoundPlayer";

    private static AVChatSoundPlayer instance = null;

    /**
     * The instance is checked twice, once outside the class lock and once inside it, so at most
     * one caller that finds it null inside the lock creates it.
     */
    public static AVChatSoundPlayer getInstance() {
        if (instance == null) {
            synchronized (AVChatSoundPlayer.class) {
                if (instance == null) {
                    instance = new AVChatSoundPlayer();
                }
            }
        }
        return instance;
    }


    /**
     * RING and OUT_CALL share the same ring resource, but in playSound only RING gets the
     * repeating vibration and only NEW_MSG gets the single one.
     */
    public enum RingerTypeEnum {
        NEW_MSG,
        CONNECTING,
        NO_RESPONSE,
        PEER_BUSY,
        PEER_REJECT,
        OUT_CALL,
        RING,
        FAST_WAITING,
        FAST_CONNECTED
    }

    private SoundPool soundPool;//声音池
    private AudioManager audioManager;//音频管理器，用于延长或减低音频  
    private Context context;
    private Vibrator vibrator;
    private NotifySettings notifyConfig;

    /**
     * Holds 0 when nothing is loaded; the load listener ignores completions while it is 0, and
     * stop unloads it and resets it.
     */
    private int soundId;//当前播放声音资源的id  
    /**
     * Holds 0 when nothing is playing; stop uses it to halt a looping sound before the sample is
     * unloaded.
     */
    private int streamId;//当前播放的id  
    /**
     * Set by play before the sample loads and read later by the load listener, which picks endless
     * repeat (-1) or a single play (0).
     */
    private boolean looping;//是否循环  

    /**
     * The last requested type; playSound picks the vibration from it and the ringer receiver
     * replays it.
     */
    private RingerTypeEnum ringerType;

    /**
     * Takes the context from TimAppState once; every system-service lookup and receiver
     * registration goes through it.
     */
    public AVChatSoundPlayer() {
        context = TimAppState.getContext();
    }

    /**
     * Synchronized so concurrent callers, including the ringer receiver, do not interleave
     * resource selection and loading. Example: play(CONNECTING) selects avchat_connecting with
     * looping true, so once loaded it repeats until stop.
     */
    public synchronized void play(final RingerTypeEnum type) {
        XLog.d(TAG, "play type->" + type.name());

        ringerType = type;
        int resId = 0;
        switch (type) {
            case NEW_MSG:
                resId = R.raw.avchat_new_msg;
                looping = false;
                break;
            case CONNECTING:
                resId = R.raw.avchat_connecting;
                looping = true;
                break;
            case NO_RESPONSE:
                resId = R.raw.avchat_no_response;
                looping = false;
                break;
            case PEER_BUSY:
                resId = R.raw.avchat_peer_busy;
                looping = false;
                break;
            case PEER_REJECT:
                resId = R.raw.avchat_peer_reject;
                looping = false;
                break;
            case RING:
            case OUT_CALL:
                resId = R.raw.avchat_ring;
                looping = true;
                break;
            case FAST_WAITING:
                resId = R.raw.fast_av_waiting;
                looping = true;
                break;
            case FAST_CONNECTED:
                resId = R.raw.fast_av_connected;
                looping = false;
                break;
        }

        if (resId != 0) {
            playSound(resId);
        }
    }

    /**
     * Releases what the last setup acquired: it halts the stream, unloads the sample, unregisters
     * the ringer receiver and cancels vibration. initSoundPool calls it before each new load, and
     * playSound calls it when silent mode is found.
     */
    public void stop() {
        XLog.d(TAG, "stop");
        if (soundPool != null) {
            if (streamId != 0) {
                soundPool.stop(streamId);
                streamId = 0;
            }
            if (soundId != 0) {
                soundPool.unload(soundId);
                soundId = 0;
            }
        }

        // 取消监听
        if (receiverRegistered) {
            // Guarded by the flag because unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            setRingerReceiverEnabled(false);
        }

        // 关闭声音后立即关闭震动
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * 是否处于静音模式
     */
    public boolean isSilentMode() {
        // Fetches the AudioManager lazily; any exception is printed and treated as not silent, so
        // playback setup continues.
        try {
            if (audioManager == null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            // 静音模式下不播放
            return audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Order matters: settings are loaded before their flags are read, and initSoundPool stops the
     * earlier stream, sample, vibration and receiver before anything new is set up.
     */
    private void playSound(int resId) {
        loadNotifyConfig();
        initVibrator();
        initSoundPool();
        // In silent mode, stop releases the pool state, the vibration and the receiver that
        // initSoundPool just registered, and nothing is loaded.
        if (isSilentMode()) {// 静音模式
            stop();
            return;
        }

        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        // The sample loads only in normal ringer mode and when either ring flag is on; vibrate
        // mode skips the sound but still reaches the vibration checks below.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            if (notifyConfig.msgRing || notifyConfig.callRing) {
                soundId = soundPool.load(context, resId, 1);
            }
        }

        if (ringerType == RingerTypeEnum.RING && notifyConfig.callVibrate) {// 电话
            // Pattern: wait 50 ms, vibrate 1000 ms, pause 500 ms; repeat index 0 restarts from the
            // first entry, so it runs until cancel is called in stop or initVibrator.
            vibrator.vibrate(new long[]{50, 1000, 500}, 0);
        } else if (ringerType == RingerTypeEnum.NEW_MSG && notifyConfig.msgVibrate) {
            vibrator.vibrate(500); /// 震动半秒。
        }
    }

    /**
     * Reads the settings JSON from preferences under USER_NOTIFY plus the user id, or under the
     * bare prefix when there is no profile. A default NotifySettings is used whenever parsing
     * yields null.
     */
    private void loadNotifyConfig() {
        UserProfile userProfile = ApiRepository.getProfile();
        String key = String.format("%s%s", PropertiesUtil.SpKey.USER_NOTIFY,
                userProfile == null ? "" : userProfile.userId);
        String notifyJson = PropertiesUtil.getInstance().getString(key, "");
        NotifySettings settings = GsonUtils.fromJson(notifyJson, NotifySettings.class);
        if (settings == null) {
            settings = new NotifySettings();
        }
        notifyConfig = settings;
    }

    /**
     * Cancels any ongoing vibration and fetches the Vibrator service once; it stays null while the
     * context is null.
     */
    private void initVibrator() {
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (vibrator == null && context != null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    private void initSoundPool() {
        // stop runs first so the receiver is unregistered before it is registered again below,
        // which keeps at most one registration at a time.
        stop();
        if (soundPool == null) {
            if (audioManager == null) {
                // 实例化SoundPool     
                soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
                // 设置音频池的监听     
                soundPool.setOnLoadCompleteListener(loadListener);
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Captured only when the pool is created; until then the receiver ignores
                // broadcasts.
                lastRingerMode = audioManager.getRingerMode();
            }
        }
        // Registered on each playSound call; stop undoes it.
        setRingerReceiverEnabled(true);
    }

    /**
     * -1 means no mode has been captured yet.
     */
    private int lastRingerMode = -1;

    /**
     * Acts only while a sample is pending (soundId nonzero) and the status is 0, which SoundPool
     * uses for success.
     */
    SoundPool.OnLoadCompleteListener loadListener = new SoundPool.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // 装载完成     
            if (soundId != 0 && status == 0) {
                // The ringer mode is checked again because it may have changed while the sample
                // was loading.
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    // 获取当前铃声音量     
                    float mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                    // 设置循环次数为无限循环并且播放
                    if (looping && notifyConfig.callRing) {
                        // Looping sounds need callRing, or they fall through to the single-play
                        // branch. Example: CONNECTING with callRing off and msgRing on still
                        // loads, since either flag is enough, and then plays once without
                        // repeating.
                        streamId = soundPool.play(soundId, mCurrentVolume, //左右声道声音大小
                                mCurrentVolume,
                                1,//设置音频流的优先级
                                -1,// 是否循环，-1为始终，0为不循环     
                                1.0f// 回放速度，值越低声音越慢，范围在0.5-2.0之间，1.0为标准回放速度  
                        );
                    } else {//不循环播放
                        if (notifyConfig.msgRing) {
                            streamId = soundPool.play(soundId, mCurrentVolume, //左右声道声音大小
                                    mCurrentVolume,
                                    1,//设置音频流的优先级
                                    0,// 是否循环，-1为始终，0为不循环     
                                    1.0f// 回放速度，值越低声音越慢，范围在0.5-2.0之间，1.0为标准回放速度  
                            );
                        }
                    }
                }
            }
        }
    };

    private RingerModeReceiver ringerReceiver;
    /**
     * True between register and unregister; stop checks it before unregistering.
     */
    private boolean receiverRegistered = false;

    private class RingerModeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to RINGER_MODE_CHANGED broadcasts whose mode differs from the last one
            // seen. play then reruns the whole setup, where silent mode ends in stop and normal
            // mode reloads the sound.
            if (lastRingerMode != -1 && lastRingerMode != audioManager.getRingerMode()
                    && intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                // 从有铃音到无铃音，则停止。从无铃音到有铃音，则重新播放。
                lastRingerMode = audioManager.getRingerMode();
                play(ringerType);
            }
        }
    }

    /**
     * Creates the receiver once and reuses the same object, so unregister matches the earlier
     * register; the flag changes even when the context is null.
     */
    private void setRingerReceiverEnabled(boolean enabled) {
        if (ringerReceiver == null) {
            ringerReceiver = new RingerModeReceiver();
        }
        if (enabled) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
            if (context != null) {
                context.registerReceiver(ringerReceiver, filter);
            }
        } else {
            if (context != null) {
                context.unregisterReceiver(ringerReceiver);
            }
            receiverRegistered = false;
        }
    }

}
