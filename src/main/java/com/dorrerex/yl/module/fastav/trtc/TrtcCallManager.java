package com.dorrerex.yl.module.fastav.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The TRTC call of the speed-match room (FastVideoActivity), behind AvChatController. It drives the
 * device's shared ITRTCAVCall and reports its events to the room's state and chat listeners.
 *
 * FastAvChatControlView drives the same controls that AvChatControlView of the 1-to-1 call drives
 * on ITRTCAVCall directly; release = the camera closed by the server ("endcamera"), resetState = the
 * periodic moderation snapshot.
 * getUserId/setUserId hold the room (channel) id the room's messages are checked against.
 */
public class TrtcCallManager implements AvChatController {

    private static TrtcCallManager instance;

    private ITRTCAVCall trtcCall;
    private String roomId;
    private int status = STATUS_IDLE;
    private boolean frontCamera = true;
    private final List<CallStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<ChatMsgListener> chatMsgListeners = new CopyOnWriteArrayList<>();

    private final TRTCAVCallListener callListener = new TRTCAVCallListener() {
        @Override
        public void onError(int code, String msg) {
            setStatus(STATUS_IDLE);
            for (CallStateListener l : stateListeners) {
                l.onCallError(code, msg);
            }
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
            for (ChatMsgListener l : chatMsgListeners) {
                l.onUsersUpdated(userIdList);
            }
        }

        @Override
        public void onUserEnter(String userId) {
            setStatus(STATUS_CONNECTED);
            for (ChatMsgListener l : chatMsgListeners) {
                l.onUserStateChanged(userId, true);
            }
        }

        @Override
        public void onUserLeave(String userId) {
            for (ChatMsgListener l : chatMsgListeners) {
                l.onUserStateChanged(userId, false);
            }
            setStatus(STATUS_IDLE);
        }

        @Override
        public void onReject(String userId) {
            setStatus(STATUS_IDLE);
        }

        @Override
        public void onNoResp(String userId) {
            setStatus(STATUS_IDLE);
        }

        @Override
        public void onLineBusy(String userId) {
            setStatus(STATUS_IDLE);
        }

        @Override
        public void onCallingCancel() {
            setStatus(STATUS_IDLE);
        }

        @Override
        public void onCallingTimeout() {
            setStatus(STATUS_IDLE);
        }

        @Override
        public void onCallEnd() {
            setStatus(STATUS_IDLE);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }

        @Override
        public void onSnapshotVideo(Bitmap bitmap) {
        }
    };

    private TrtcCallManager() {
    }

    public static synchronized TrtcCallManager getInstance() {
        if (instance == null) {
            instance = new TrtcCallManager();
        }
        return instance;
    }

    /**
     * Binds the manager to the device's TRTC call; later calls keep the first binding.
     */
    public void start(Context context) {
        if (trtcCall == null) {
            trtcCall = TRTCAVCallImpl.sharedInstance(context.getApplicationContext());
            trtcCall.addListener(callListener);
        }
    }

    public int getStatus() {
        return status;
    }

    private void setStatus(int newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        for (CallStateListener l : stateListeners) {
            l.onCallStateChanged();
        }
    }

    /**
     * TRTC rooms are numbers; a channel id that is not one is mapped onto a positive number.
     */
    private static int toRoomNumber(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return 0;
        }
        try {
            return Integer.parseInt(channelId);
        } catch (NumberFormatException e) {
            return channelId.hashCode() & 0x7fffffff;
        }
    }

    @Override
    public void sendCallInvite(int type, String userId, String callRecord, ITRTCAVCall.ActionCallBack actionCallBack) {
        if (trtcCall == null) {
            if (actionCallBack != null) {
                actionCallBack.onError(-1, "call not started");
            }
            return;
        }
        setStatus(STATUS_CALLING);
        trtcCall.call(userId, toRoomNumber(roomId), type, "", callRecord);
        if (actionCallBack != null) {
            actionCallBack.onSuccess();
        }
    }

    @Override
    public void sendGroupInvite(List<String> inviteList, int type, String callRecord) {
        if (inviteList == null) {
            return;
        }
        for (String userId : inviteList) {
            sendCallInvite(type, userId, callRecord, null);
        }
    }

    /**
     * flag is the room number, data the user signature and extra travels with the invite.
     */
    @Override
    public void call(String userId, int callType, int flag, String data, String extra) {
        if (trtcCall == null) {
            return;
        }
        setStatus(STATUS_CALLING);
        trtcCall.call(userId, flag != 0 ? flag : toRoomNumber(roomId), callType, data, extra);
    }

    @Override
    public void hangUp() {
        if (trtcCall != null) {
            trtcCall.hangup();
        }
        setStatus(STATUS_IDLE);
    }

    /**
     * The server closed this side's camera.
     */
    @Override
    public void release() {
        closeCamera();
    }

    @Override
    public String getUserId() {
        return roomId;
    }

    @Override
    public void setUserId(String userId) {
        this.roomId = userId;
    }

    /**
     * Takes the moderation snapshot of the local video.
     */
    @Override
    public void resetState() {
        if (trtcCall != null) {
            trtcCall.snapshotVideo();
        }
    }

    @Override
    public void setLocalView(boolean isFront, TXCloudVideoView localView) {
        frontCamera = isFront;
        if (trtcCall != null) {
            trtcCall.openCamera(isFront, localView);
        }
    }

    @Override
    public void setRemoteView(String userId, TXCloudVideoView remoteView) {
        if (trtcCall != null) {
            trtcCall.startRemoteView(userId, remoteView);
        }
    }

    /**
     * The camera preview runs once a local view is set; starting it again only marks the call
     * as under way.
     */
    @Override
    public void startPreview() {
        if (status == STATUS_IDLE) {
            setStatus(STATUS_CALLING);
        }
    }

    @Override
    public void stopPreview() {
        closeCamera();
    }

    /**
     * Hands-free (speaker) on or off.
     */
    @Override
    public void setHandsFree(boolean isHandsFree) {
        if (trtcCall != null) {
            trtcCall.setHandsFree(isHandsFree);
        }
    }

    /**
     * true uses the back camera.
     */
    @Override
    public void setBackCamera(boolean isBackCamera) {
        frontCamera = !isBackCamera;
        if (trtcCall != null) {
            trtcCall.switchCamera(isBackCamera);
        }
    }

    /**
     * Microphone muted or not.
     */
    @Override
    public void setMuted(boolean isMuted) {
        if (trtcCall != null) {
            trtcCall.setMicMute(isMuted);
        }
    }

    @Override
    public void switchCamera() {
        setBackCamera(frontCamera);
    }

    @Override
    public void closeCamera() {
        if (trtcCall != null) {
            trtcCall.closeCamera();
        }
    }

    /**
     * The room's text, gift and control messages travel over IM (C2CChatManagerKit), which has
     * no byte channel here; raw custom data has no receiver.
     */
    @Override
    public void sendCustomData(byte[] msgBytes) {
    }

    @Override
    public void setChatMsgListener(ChatMsgListener chatMsgListener) {
        if (chatMsgListener != null && !chatMsgListeners.contains(chatMsgListener)) {
            chatMsgListeners.add(chatMsgListener);
        }
    }

    @Override
    public void removeChatMsgListener(ChatMsgListener chatMsgListener) {
        chatMsgListeners.remove(chatMsgListener);
    }

    @Override
    public void addCallStateListener(CallStateListener mCallStateListener) {
        if (mCallStateListener != null && !stateListeners.contains(mCallStateListener)) {
            stateListeners.add(mCallStateListener);
        }
    }

    public void removeCallStateListener(CallStateListener listener) {
        stateListeners.remove(listener);
    }
}
