// Stand-in for the TUICalling TRTCAVCallImpl (TRTC demo source, not served): a working 1-to-1 call. Signals
// (CallModel: dialing, cancel, reject, timeout, hang-up, busy, accept) go between the parties as IM custom
// messages of the IM replacement (com.tencent.imsdk.v2), and
// the media goes through the TRTCCloud stand-in's in-process room; the listener callbacks fire on the main
// thread as a call does: the invitee gets onInvited; on accept both get onUserEnter (and video/audio
// availability); the sponsor gets onReject / onLineBusy / onNoResp (after TIME_OUT_MS) followed by
// onCallEnd; the invitee gets onCallingCancel / onCallingTimeout; a hang-up gives the other party onUserLeave
// and onCallEnd. getCurRoomId still gives the ended call's room while those end callbacks run.
// Instances are kept by user id: sharedInstance is this device's, login(userId) registers it and it gets
// the signals the IM delivers to the logged-in user; instanceOf(id) gives the instance of another user played
// in the same process, which sends as that account and gets its signals as the IM's other device of it.
package com.tencent.liteav.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCAVCallImpl implements ITRTCAVCall {
    /** How long an invite rings before the sponsor gives up. */
    public static final long TIME_OUT_MS = 30_000;

    private static final Object LOCK = new Object();
    private static final Map<String, TRTCAVCallImpl> USERS = new HashMap<>();
    private static TRTCAVCallImpl shared;

    /** The call signals the IM delivers to this device's logged-in user. */
    private static final V2TIMAdvancedMsgListener DEVICE = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            receive(V2TIMManager.getInstance().getLoginUser(), msg);
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final TRTCCloud cloud;

    private String userId;
    private String userSig;
    private boolean waitingLastActivityFinished;

    private CallModel current;
    /** The room of a call that ended here, kept until the listeners' handling of the end has run. */
    private String endedRoomId = "";
    private boolean isSponsor;
    private boolean connected;
    private long connectedAt;
    private Runnable timeoutTask;

    private TRTCAVCallImpl(TRTCCloud cloud) {
        this.cloud = cloud;
        cloud.setListener(new RoomListener());
    }

    /** The call of this device (its TRTCCloud is TRTCCloud.sharedInstance). */
    public static ITRTCAVCall sharedInstance(Context context) {
        synchronized (LOCK) {
            if (shared == null) {
                shared = new TRTCAVCallImpl(TRTCCloud.sharedInstance(context));
                V2TIMManager.getMessageManager().addAdvancedMsgListener(DEVICE);
            }
            return shared;
        }
    }

    /** Ends every call and forgets every instance. */
    public static void destroySharedInstance() {
        synchronized (LOCK) {
            for (Map.Entry<String, TRTCAVCallImpl> user : USERS.entrySet()) {
                user.getValue().endLocal();
                if (user.getValue() != shared) V2TIMManager.getInstance().setOtherDeviceListener(user.getKey(), null);
            }
            if (shared != null) shared.endLocal();
            USERS.clear();
            shared = null;
        }
        TRTCCloud.destroySharedInstance();
    }

    /** The call of userId: this device's when it logged in as userId, else one of its own for that user. */
    public static TRTCAVCallImpl instanceOf(String userId) {
        synchronized (LOCK) {
            TRTCAVCallImpl call = USERS.get(userId);
            if (call == null) {
                call = new TRTCAVCallImpl(new TRTCCloud());
                call.userId = userId;
                USERS.put(userId, call);
                V2TIMManager.getInstance().setOtherDeviceListener(userId, new V2TIMAdvancedMsgListener() {
                    @Override
                    public void onRecvNewMessage(V2TIMMessage msg) {
                        receive(userId, msg);
                    }
                });
            }
            return call;
        }
    }

    /** Signs this instance in as userId so that invites to userId reach it. */
    public void login(String userId, String userSig) {
        synchronized (LOCK) {
            if (this.userId != null && !this.userId.equals(userId)) logout();
            this.userId = userId;
            this.userSig = userSig;
            USERS.put(userId, this);
        }
    }

    public void logout() {
        synchronized (LOCK) {
            hangup();
            if (userId != null && USERS.get(userId) == this) USERS.remove(userId);
            userId = null;
            userSig = null;
        }
    }

    public boolean isWaitingLastActivityFinished() {
        return waitingLastActivityFinished;
    }

    public void setWaitingLastActivityFinished(boolean waiting) {
        waitingLastActivityFinished = waiting;
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    // ---- call control ----

    @Override
    public void call(String inviteeId, int roomId, int callType, String userSig, String extraInfo) {
        synchronized (LOCK) {
            if (userId == null) {
                fire(l -> l.onError(-1, "not logged in"));
                return;
            }
            if (current != null) {
                fire(l -> l.onError(-2, "already in a call"));
                return;
            }
            if (inviteeId == null || inviteeId.equals(userId)) {
                fire(l -> l.onError(-3, "invalid invitee"));
                return;
            }
            if (userSig != null) this.userSig = userSig;
            CallModel model = new CallModel();
            model.callId = UUID.randomUUID().toString();
            model.roomId = roomId;
            model.callType = callType;
            model.sponsor = userId;
            model.invitee = inviteeId;
            model.data = extraInfo;
            current = model;
            isSponsor = true;
            connected = false;
            enterRoom();
            deliver(inviteeId, model.signal(CallModel.ACTION_DIALING, userId));
            timeoutTask = this::onInviteTimeout;
            handler.postDelayed(timeoutTask, TIME_OUT_MS);
        }
    }

    private void onInviteTimeout() {
        synchronized (LOCK) {
            if (current == null || !isSponsor || connected) return;
            final String invitee = current.invitee;
            deliver(invitee, current.signal(CallModel.ACTION_SPONSOR_TIMEOUT, userId));
            endAndFire(l -> l.onNoResp(invitee), TRTCAVCallListener::onCallEnd);
        }
    }

    @Override
    public void accept() {
        synchronized (LOCK) {
            if (current == null || isSponsor || connected) return;
            connected = true;
            connectedAt = System.currentTimeMillis();
            deliver(current.sponsor, current.signal(CallModel.ACTION_ACCEPT, userId));
            enterRoom();
        }
    }

    @Override
    public void reject() {
        synchronized (LOCK) {
            if (current == null || isSponsor || connected) return;
            deliver(current.sponsor, current.signal(CallModel.ACTION_REJECT, userId));
            endLocal();
        }
    }

    @Override
    public void hangup() {
        synchronized (LOCK) {
            if (current == null) return;
            if (!connected) {
                if (isSponsor) {
                    deliver(current.invitee, current.signal(CallModel.ACTION_SPONSOR_CANCEL, userId));
                    endLocal();
                } else {
                    reject();
                }
                return;
            }
            CallModel end = current.signal(CallModel.ACTION_HANGUP, userId);
            end.duration = (int) ((System.currentTimeMillis() - connectedAt) / 1000);
            String peer = peerOf(current);
            // leave the room first so that the other party sees onUserLeave before onCallEnd
            endLocal();
            deliver(peer, end);
        }
    }

    @Override
    public String getCurRoomId() {
        CallModel model = current;
        return model == null ? endedRoomId : String.valueOf(model.roomId);
    }

    // ---- media ----

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        cloud.startLocalPreview(isFrontCamera, txCloudVideoView);
    }

    @Override
    public void closeCamera() {
        cloud.stopLocalPreview();
    }

    @Override
    public void switchCamera(boolean switched) {
        if (cloud.isFrontCamera() == switched) cloud.switchCamera();
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        cloud.startRemoteView(userId, txCloudVideoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        cloud.stopRemoteView(userId);
    }

    @Override
    public void setMicMute(boolean isMute) {
        cloud.muteLocalAudio(isMute);
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        cloud.setAudioRoute(isHandsFree ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    @Override
    public void snapshotVideo() {
        cloud.snapshotVideo(null, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, bitmap -> {
            for (TRTCAVCallListener l : listeners) l.onSnapshotVideo(bitmap);
        });
    }

    // ---- signals ----

    /**
     * Sends a signal to toUserId as an IM custom message (CallModel json), from the main thread: from this
     * device's login through the IM's send, from a user played in this process as that account. A user with no
     * device there (not signed in) gets nothing live, so the sponsor's invite runs into its timeout.
     */
    private static void deliver(String toUserId, CallModel signal) {
        new Handler(Looper.getMainLooper()).post(() -> {
            V2TIMMessage message = V2TIMManager.getMessageManager()
                    .createCustomMessage(signal.toJson().getBytes(StandardCharsets.UTF_8));
            if (signal.sender.equals(V2TIMManager.getInstance().getLoginUser())) {
                V2TIMManager.getMessageManager().sendMessage(message, toUserId, null,
                        V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
            } else {
                V2TIMManager.getInstance().sendMessageFrom(signal.sender, toUserId, message);
            }
        });
    }

    /** An IM message to userId: a call signal in it goes to the instance of userId. */
    private static void receive(String userId, V2TIMMessage msg) {
        CallModel signal = CallModel.convert2VideoCallData(msg);
        if (signal == null || userId == null) return;
        TRTCAVCallImpl target;
        synchronized (LOCK) {
            target = USERS.get(userId);
        }
        if (target != null) target.onSignal(signal);
    }

    /** A signal from the other party (see deliver). */
    public void onSignal(CallModel signal) {
        synchronized (LOCK) {
            if (signal.action == CallModel.ACTION_DIALING) {
                if (current != null) {
                    deliver(signal.sender, signal.signal(CallModel.ACTION_LINE_BUSY, userId));
                    return;
                }
                current = signal;
                isSponsor = false;
                connected = false;
                final String sponsor = signal.sponsor;
                final int type = signal.callType;
                fire(l -> l.onInvited(sponsor, Collections.singletonList(userId), false, type));
                return;
            }
            if (current == null || !current.callId.equals(signal.callId)) return;
            final String from = signal.sender;
            switch (signal.action) {
                case CallModel.ACTION_SPONSOR_CANCEL:
                    if (isSponsor || connected) return;
                    endAndFire(TRTCAVCallListener::onCallingCancel);
                    break;
                case CallModel.ACTION_SPONSOR_TIMEOUT:
                    if (isSponsor || connected) return;
                    endAndFire(TRTCAVCallListener::onCallingTimeout);
                    break;
                case CallModel.ACTION_REJECT:
                    if (!isSponsor || connected) return;
                    endAndFire(l -> l.onReject(from), TRTCAVCallListener::onCallEnd);
                    break;
                case CallModel.ACTION_LINE_BUSY:
                    if (!isSponsor || connected) return;
                    endAndFire(l -> l.onLineBusy(from), TRTCAVCallListener::onCallEnd);
                    break;
                case CallModel.ACTION_ACCEPT:
                    if (!isSponsor || connected) return;
                    cancelTimeout();
                    connected = true;
                    connectedAt = System.currentTimeMillis();
                    break;
                case CallModel.ACTION_HANGUP:
                    endAndFire(TRTCAVCallListener::onCallEnd);
                    break;
                default:
                    break;
            }
        }
    }

    private String peerOf(CallModel model) {
        return isSponsor ? model.invitee : model.sponsor;
    }

    private void enterRoom() {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(0, userId, userSig, current.roomId);
        cloud.enterRoom(params, current.callType == TYPE_VIDEO_CALL
                ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        cloud.startLocalAudio();
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    /** Leaves the room and forgets the current call, without telling anyone. */
    private void endLocal() {
        cancelTimeout();
        if (current != null) {
            cloud.stopLocalAudio();
            cloud.exitRoom();
        }
        current = null;
        connected = false;
        isSponsor = false;
    }

    /** Ends the call here and fires its end; getCurRoomId keeps the room until the listeners have run. */
    private void endAndFire(Event... events) {
        endedRoomId = getCurRoomId();
        endLocal();
        for (Event event : events) fire(event);
        handler.post(() -> endedRoomId = "");
    }

    private interface Event {
        void fire(TRTCAVCallListener l);
    }

    /** Fires an event to the listeners registered when it runs, on the main thread. */
    private void fire(Event event) {
        handler.post(() -> {
            for (TRTCAVCallListener l : listeners) event.fire(l);
        });
    }

    /** Room events of this user's engine, passed on for the other party of the current call. */
    private class RoomListener extends TRTCCloudListener {
        private boolean isPeer(String id) {
            CallModel model = current;
            return model != null && id != null && id.equals(peerOf(model));
        }

        @Override
        public void onRemoteUserEnterRoom(String id) {
            if (isPeer(id)) for (TRTCAVCallListener l : listeners) l.onUserEnter(id);
        }

        @Override
        public void onRemoteUserLeaveRoom(String id, int reason) {
            if (isPeer(id)) for (TRTCAVCallListener l : listeners) l.onUserLeave(id);
        }

        @Override
        public void onUserVideoAvailable(String id, boolean available) {
            if (isPeer(id)) for (TRTCAVCallListener l : listeners) l.onUserVideoAvailable(id, available);
        }

        @Override
        public void onUserAudioAvailable(String id, boolean available) {
            if (isPeer(id)) for (TRTCAVCallListener l : listeners) l.onUserAudioAvailable(id, available);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            for (TRTCAVCallListener l : listeners) l.onError(errCode, errMsg);
        }
    }
}
