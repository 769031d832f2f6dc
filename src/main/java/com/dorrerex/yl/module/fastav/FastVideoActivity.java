package com.dorrerex.yl.module.fastav;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.valtaren.tim_lib.NotifyConfig;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.LiveRoomView;
import com.dorrerex.yl.module.fastav.trtc.AvChatController;
import com.dorrerex.yl.module.fastav.trtc.AvChatView;
import com.dorrerex.yl.module.fastav.trtc.FastAvChatControlView;
import com.dorrerex.yl.module.fastav.trtc.TrtcCallManager;
import com.dorrerex.yl.presenter.VideoRoomPresenter;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.CallRepository;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.CallRecord2;
import com.dalretec.modellib.data.model.FeeRateResult;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.RoomRateInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 速配 (speed-match video). Without an invite it shows PreFastVideoView: the price choices of
 * /user/supei/index.php, start (createroom.php, then start_supei.php), stop (quit_supei.php) and
 * wait in the background. An accepted invite (extra caller, a FastVideoInviteMsg; room_id) or a
 * match arriving while waiting opens the video room: TRTC through TrtcCallManager, the room's
 * text and gift messages through IM with the peer, controls in FastAvChatControlView. Opened
 * without extras while a room runs (the floating window), it shows that room again.
 */
public class FastVideoActivity extends BaseActivity implements AvChatView, LiveRoomView,
        BaseFastView.FastAvCallback, AvChatController.CallStateListener {

    FrameLayout fl_content;
    TRTCVideoLayoutManager mLayoutManagerTrtc;
    FastAvChatControlView v_control;

    /**
     * The room shown by the floating window, kept while this screen is closed for it.
     */
    private static FastVideoInviteMsg activeInvite;
    private static UserProfile activePeer;

    private VideoRoomPresenter roomPresenter;
    private PreFastVideoView preView;
    private UserProfile self;
    private UserProfile peerProfile;
    private FastVideoInviteMsg inviteMsg;
    private String roomId;
    private String pendingSupeiId;
    private C2CChatManagerKit chatKit;
    private TXCloudVideoView localVideoView;
    private TXCloudVideoView remoteVideoView;
    private IMEventListener inviteListener;
    private boolean inRoom;
    private boolean connected;
    private boolean minimized;
    private boolean frontCamera = true;

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        return R.layout.activity_fast_video;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        self = ApiRepository.getProfile();
        if (self == null) {
            finish();
            return;
        }
        roomPresenter = new VideoRoomPresenter(this);
        TrtcCallManager.getInstance().start(this);
        TrtcCallManager.getInstance().addCallStateListener(this);
        FastVideoManager.getInstance().setFloatingEnabled(false);

        Intent intent = getIntent();
        roomId = intent.getStringExtra("room_id");
        FastVideoInviteMsg msg = (FastVideoInviteMsg) intent.getSerializableExtra("caller");
        if (msg != null) {
            enterRoom(msg, null);
        } else if (activeInvite != null && TrtcCallManager.getInstance().getStatus() != AvChatController.STATUS_IDLE) {
            // Back from the floating window.
            stopService(new Intent(this, FastFloatWindowService.class));
            FloatWindowManager.getInstance().setFloatShowing(false);
            enterRoom(activeInvite, activePeer);
        } else {
            showWaiting();
        }
    }

    // ---------- waiting ----------

    private void showWaiting() {
        inRoom = false;
        fl_content.setVisibility(View.VISIBLE);
        mLayoutManagerTrtc.setVisibility(View.GONE);
        v_control.setVisibility(View.GONE);
        preView = new PreFastVideoView(this);
        preView.setCallBack(this);
        fl_content.removeAllViews();
        fl_content.addView(preView);
        roomPresenter.loadCurrentRoom();
        // A match found while this screen waits arrives as an invite; it is taken at once.
        TUIKit.addIMEventListener(inviteListener = new IMEventListener() {
            @Override
            public void onNewCustomMessage(UserModel model, BaseCustomMsg customMsg) {
                super.onNewCustomMessage(model, customMsg);
                if (!inRoom && customMsg instanceof FastVideoInviteMsg) {
                    roomPresenter.acceptInvite((FastVideoInviteMsg) customMsg, "1");
                }
            }
        });
    }

    /**
     * Close button of the waiting view.
     */
    @Override
    public void getThemeRes() {
        finish();
    }

    /**
     * Start matching with the chosen price (supei id).
     */
    @Override
    public void onCallStart(String supeiId) {
        pendingSupeiId = supeiId;
        roomPresenter.loadRoomInfo(supeiId);
    }

    /**
     * "后台坐等速配": the match goes on without this screen; its invite comes as a floating prompt.
     */
    @Override
    public void getGravity() {
        finish();
    }

    /**
     * Stop matching.
     */
    @Override
    public void onCallEnd(String flag) {
        roomPresenter.notifyInvite(roomId, flag);
        roomPresenter.loadCurrentRoom();
    }

    @Override
    public void onError2(String error) {
        ToastUtil2.show(error);
    }

    @Override
    public void onMessage(String msg) {
        ToastUtil2.show(msg);
    }

    @Override
    public void showRoomInfo(RoomRateInfo result) {
        if (preView != null) {
            preView.bindData(self, result);
        }
    }

    /**
     * The match room exists (createroom.php); matching starts in it.
     */
    @Override
    public void showRoomStatus(CallRecord2 result) {
        if (result != null && result.roomId != null) {
            roomId = result.roomId;
        }
        roomPresenter.inviteToRoom(roomId, pendingSupeiId);
    }

    /**
     * Matching started (start_supei.php).
     */
    @Override
    public void showMatchStarted(FeeRateResult result) {
        if (preView != null) {
            preView.onMatchResult(false, 0);
        }
    }

    /**
     * The price list could not be loaded; the start button stays usable.
     */
    @Override
    public void onRoomJoined() {
        if (preView != null) {
            preView.onMatchResult(true, 0);
        }
    }

    /**
     * Creating or starting the match failed.
     */
    @Override
    public void onRoomLeft() {
        if (preView != null) {
            preView.onMatchResult(true, 0);
        }
    }

    @Override
    public void showInvite(FastVideoInviteMsg m) {
        if (!inRoom && m != null) {
            enterRoom(m, null);
        }
    }

    @Override
    public void showJoinInfo(JoinInfo result) {
    }

    @Override
    public void showRoomTip(AppConfig result) {
    }

    // ---------- the room ----------

    private void enterRoom(FastVideoInviteMsg msg, UserProfile knownPeer) {
        inRoom = true;
        inviteMsg = msg;
        activeInvite = msg;
        if (TextUtils.isEmpty(roomId)) {
            roomId = msg.roomName;
        }
        if (inviteListener != null) {
            TUIKit.removeIMEventListener(inviteListener);
            inviteListener = null;
        }
        fl_content.removeAllViews();
        fl_content.setVisibility(View.GONE);
        mLayoutManagerTrtc.setVisibility(View.VISIBLE);
        v_control.setVisibility(View.VISIBLE);

        String peerId = msg.caller != null ? msg.caller.userId : null;
        if (TextUtils.isEmpty(peerId)) {
            ToastUtil2.show("当前通话已失效");
            finish();
            return;
        }
        TrtcCallManager controller = TrtcCallManager.getInstance();
        // The room's control messages name the channel; the control view checks them against it.
        controller.setUserId(msg.channelId);

        chatKit = new C2CChatManagerKit();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(peerId);
        chatInfo.setChatName(msg.caller.nickname);
        chatKit.setCurrentChatInfo(chatInfo);
        v_control.setAvChatUICallback(this);

        mLayoutManagerTrtc.setMySelfUserId(self.getUserId());
        TRTCVideoLayout local = mLayoutManagerTrtc.allocCloudVideoView(self.getUserId());
        localVideoView = local.getVideoView();
        // the preview marks the call as under way: whether one was placed is read before it
        boolean idle = controller.getStatus() == AvChatController.STATUS_IDLE;
        controller.setLocalView(frontCamera, localVideoView);
        controller.startPreview();

        if (knownPeer != null) {
            showUserInfo(knownPeer);
        } else {
            roomPresenter.loadUserInfo(peerId);
        }
        if (idle) {
            controller.call(peerId, ITRTCAVCall.TYPE_VIDEO_CALL, 0, "", msg.calledRecord);
        } else {
            onCallStateChanged();
        }
    }

    @Override
    public void showUserInfo(final UserProfile userProfile) {
        if (userProfile == null || isFinishing()) {
            return;
        }
        peerProfile = userProfile;
        activePeer = userProfile;
        FloatWindowManager.getInstance().setCurrentUser(userProfile);
        CallRepository.fetchGuardian(self.getUserId(), userProfile.getUserId(), inviteMsg.channelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Guardian>() {
                    @Override
                    public void onSuccess(Guardian guardian) {
                        bindPeer(guardian != null ? guardian : new Guardian());
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        bindPeer(new Guardian());
                    }
                });
    }

    private void bindPeer(Guardian guardian) {
        if (isFinishing() || v_control == null || peerProfile == null) {
            return;
        }
        v_control.bindCallInfo(peerProfile, guardian.freeCall > 0, guardian);
    }

    @Override
    public void onCallStateChanged() {
        if (!inRoom) {
            return;
        }
        int status = TrtcCallManager.getInstance().getStatus();
        if (status == AvChatController.STATUS_CONNECTED && !connected) {
            connected = true;
            String peerId = inviteMsg.caller.userId;
            TRTCVideoLayout remote = mLayoutManagerTrtc.allocCloudVideoView(peerId);
            remoteVideoView = remote.getVideoView();
            TrtcCallManager.getInstance().setRemoteView(peerId, remoteVideoView);
            FloatWindowManager.getInstance().setCallType(2);
            FloatWindowManager.getInstance().startTicking();
            // reported as the call screens report theirs: the record is checked once both are in the room (the
            // invite's caller started the match and pays its price), which starts the billing; refused, the room ends
            CallRepository.reportJoin(peerId, self.getUserId(), inviteMsg.channelId, String.valueOf(getCallType()))
                    .subscribe(new DisposableObserver<JoinInfo>() {
                        @Override
                        public void onErrorMessage(String message) {
                            ToastUtil2.show(message);
                            onCallEnded();
                        }
                    });
        } else if (status == AvChatController.STATUS_IDLE && !isFinishing()) {
            ToastUtil2.show(connected ? "通话已结束" : "对方无应答");
            finish();
        }
    }

    @Override
    public void onCallError(int errorCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil2.show(errorMsg);
        }
        if (inRoom) {
            finish();
        }
    }

    public void click(View view) {
        if (view.getId() == R.id.btn_endcall) {
            onCallEnded();
        } else if (view.getId() == R.id.v_root) {
            if (v_control != null) {
                v_control.hideKeyboard();
            }
        }
    }

    /**
     * End call button.
     */
    @Override
    public void exitCall() {
        onCallEnded();
    }

    /**
     * Minimise: the room goes on in the floating window, which reopens this screen.
     */
    @Override
    public void moveToFloatWindow() {
        if (!NotifyConfig.getInstance().hasOverlayPermission()) {
            ToastUtil2.show("请开启悬浮窗权限");
            return;
        }
        TXCloudVideoView shown = remoteVideoView != null ? remoteVideoView : localVideoView;
        FloatWindowManager.getInstance().setCallType(2);
        FloatWindowManager.getInstance().setVideoView(shown);
        FloatWindowManager.getInstance().setFloatShowing(true);
        startService(new Intent(this, FastFloatWindowService.class));
        minimized = true;
        finish();
    }

    @Override
    public void onCallEnded() {
        TrtcCallManager.getInstance().hangUp();
        activeInvite = null;
        activePeer = null;
        finish();
    }

    /**
     * Opens the local camera again.
     */
    @Override
    public void openLocalCamera() {
        if (localVideoView != null) {
            TrtcCallManager.getInstance().setLocalView(frontCamera, localVideoView);
        }
    }

    @Override
    public void onCameraSwitched() {
        frontCamera = !frontCamera;
        TrtcCallManager.getInstance().switchCamera();
    }

    /**
     * Closes the local camera.
     */
    @Override
    public void closeLocalCamera() {
        TrtcCallManager.getInstance().closeCamera();
    }

    /**
     * The speed-match room is always a video call (2).
     */
    @Override
    public int getCallType() {
        return ITRTCAVCall.TYPE_VIDEO_CALL;
    }

    @Override
    public C2CChatManagerKit getChatManager() {
        return chatKit;
    }

    @Override
    public AvChatController getCallController() {
        return TrtcCallManager.getInstance();
    }

    @Override
    public void onBackPressed() {
        if (inRoom) {
            // Leaving the room goes through the floating window when it may be shown.
            if (NotifyConfig.getInstance().hasOverlayPermission()) {
                moveToFloatWindow();
            } else {
                onCallEnded();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        TrtcCallManager.getInstance().removeCallStateListener(this);
        if (inviteListener != null) {
            TUIKit.removeIMEventListener(inviteListener);
            inviteListener = null;
        }
        if (inRoom && !minimized) {
            TrtcCallManager.getInstance().hangUp();
            // the room's record is closed as a call screen closes its call
            CallRepository.reportCallStatus(self.getUserId(), inviteMsg.channelId, CallRepository.HangupReason.REJECT,
                    String.valueOf(getCallType())).subscribe(new DisposableObserver<Singleton>() {
                @Override
                public void onErrorMessage(String message) {
                }
            });
            activeInvite = null;
            activePeer = null;
            FloatWindowManager.getInstance().release();
        }
        if (v_control != null) {
            v_control.release();
        }
        if (chatKit != null && !minimized) {
            chatKit.destroyChat();
        }
        FastVideoManager.getInstance().setFloatingEnabled(true);
        super.onDestroy();
    }
}
