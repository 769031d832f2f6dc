/*
 * Process-wide singleton holding the state that call screens and floating windows share: call
 * type, current user profile, the video view to move into the float window, mask flags and a
 * once-per-second tick count. After startTicking, a Handler re-posts message 0 to itself every
 * second and pushes the count to the FloatTickListeners. release stops the ticks and clears the
 * listeners and references. A separate list of SendListeners receives message send results
 * forwarded by the notify methods.
 */
package cn.valtaren.tim_lib.avchat.floatwindow;

import android.os.Handler;
import android.os.Message;

import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class FloatWindowManager implements Handler.Callback {

    private static FloatWindowManager instance;
    /**
     * Seconds since the last startTicking call.
     */
    private int tickCount;
    /**
     * Read by AvFloatWindowService.onCreate: 2 selects the video window, 1 the audio window.
     */
    private int callType;
    /**
     * maskVisible notifies listeners and drives the video avatar; floatShowing is a plain flag
     * that FloatVideoWindow reads when it is shown.
     */
    private boolean maskVisible;
    private boolean floatShowing;

    public boolean isFloatShowing() {
        return floatShowing;
    }

    public void setFloatShowing(boolean showing) {
        floatShowing = showing;
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public void setVideoView(TXCloudVideoView videoView) {
        this.videoView = videoView;
    }

    private TXCloudVideoView videoView;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    private UserProfile currentUser;

    public UserProfile getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(UserProfile currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * A Handler built from a Callback alone uses the creating thread's Looper, so the first
     * getInstance call must run on a thread that has one.
     */
    private Handler handler = new Handler(this);


    public void startTicking() {
        // The first tick arrives one second later.
        tickCount = 0;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    public interface FloatTickListener {
        void onTick(int tickCount);

        void onMaskChanged(boolean visible);
    }

    private List<FloatTickListener> floatListeners = new ArrayList<>();

    public boolean isMaskVisible() {
        return maskVisible;
    }

    public void setMaskVisible(boolean visible) {
        maskVisible = visible;
        // Listeners must not add or remove listeners from inside onMaskChanged, because the list
        // is walked with an enhanced for loop.
        for (FloatTickListener listener : floatListeners) {
            if (listener != null) {
                listener.onMaskChanged(visible);
            }
        }
    }

    public void addFloatListener(FloatTickListener timeListener) {
        if (timeListener == null) {
            return;
        }
        // Duplicates are kept, and each remove call drops only one entry.
        floatListeners.add(timeListener);
    }

    public void removeFloatListener(FloatTickListener timeListener) {
        if (timeListener == null) {
            return;
        }
        floatListeners.remove(timeListener);
    }

    /**
     * 消息监听
     */
    public interface SendListener {
        void onSendSuccess(UserModel userModel, MessageInfo messageInfo);

        void onSendError(int code, String desc, MessageInfo messageInfo);

        void onSendMsgShow(MessageInfo messageInfo, boolean fromPrivilegeMsg, String privilegeMsg);
    }

    private List<SendListener> sendListeners = new ArrayList<>();

    public void addSendListener(SendListener sendListener) {
        if (sendListener == null) {
            return;
        }
        // Unlike tick listeners, the same send listener is stored at most once.
        if (!sendListeners.contains(sendListener))
            sendListeners.add(sendListener);
    }

    public void removeSendListener(SendListener sendListener) {
        if (sendListener == null) {
            return;
        }
        sendListeners.remove(sendListener);
    }

    public void notifySendSuccess(UserModel userModel, MessageInfo messageInfo) {
        for (SendListener listener : sendListeners) {
            if (listener != null) {
                listener.onSendSuccess(userModel, messageInfo);
            }
        }
    }

    public void notifySendError(int code, String desc, MessageInfo messageInfo) {
        for (SendListener listener : sendListeners) {
            if (listener != null) {
                listener.onSendError(code, desc, messageInfo);
            }
        }
    }

    public void notifySendMsgShow(MessageInfo messageInfo, boolean fromPrivilegeMsg, String privilegeMsg) {
        for (SendListener listener : sendListeners) {
            if (listener != null) {
                listener.onSendMsgShow(messageInfo, fromPrivilegeMsg, privilegeMsg);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The count goes up before listeners are notified, so the first tick delivers 1; after 65
        // ticks, listeners receive 65.
        tickCount++;
        for (FloatTickListener listener : floatListeners) {
            if (listener != null) {
                listener.onTick(tickCount);
            }
        }
        // Re-posting keeps the chain running until release removes message 0.
        handler.sendEmptyMessageDelayed(0, 1000);
        return false;
    }

    /**
     * Leaves sendListeners, callType and the two mask flags unchanged.
     */
    public void release() {
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (floatListeners != null)
            floatListeners.clear();
        videoView = null;
        currentUser = null;
    }

}
