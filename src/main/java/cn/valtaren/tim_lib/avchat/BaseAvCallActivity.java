package cn.valtaren.tim_lib.avchat;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.WindowManager;

import cn.valtaren.tim_lib.NotifyConfig;
import cn.valtaren.tim_lib.avchat.mvp.JoinPresenter;
import cn.valtaren.tim_lib.avchat.mvp.JoinView;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;

import com.elvishew.xlog.XLog;
import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.base.BaseApplication;
import com.dorrerex.baselibs.utils.NotificationUtils;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.CallRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 单聊通话页Activity基类
 */
public abstract class BaseAvCallActivity extends BaseActivity<JoinPresenter> implements JoinView, AvCallUi, TRTCAVCallListener {
    protected static final String logTag = "BaseAvCallActivity";

    public static final int TYPE_INCOMING = 1;
    public static final int TYPE_OUTGOING = 2;


    public static final String EXTRA_CALL_TYPE = "type";

    public static final String EXTRA_USER_MODEL = "user_model";
    public static final String EXTRA_BEING_CALL_USER_MODEL = "beingcall_user_model";

    protected ITRTCAVCall avCall;
    protected C2CChatManagerKit chatManager;

    protected String peerUserId;
    protected UserProfile selfUser;
    protected UserProfile peerUser;
    protected int callType;

    protected Vibrator vibrator;
    protected Ringtone ringtone;

    protected boolean floatWindowShown;

    public boolean inCall;

    protected boolean isBeingCalled;
    protected boolean launchAllowed;
    protected boolean isSetupDone;
    private int roomId;
    private String userSig;
    private String extraInfo;

    @Override
    public C2CChatManagerKit getChatManager() {
        return chatManager;
    }

    private boolean isFirstStart = true;

    protected ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Must run before init: it sets callType and launchAllowed, and init finishes at once when
     * launchAllowed is false. The call type defaults to TYPE_INCOMING when the extra is absent.
     */
    protected boolean checkLaunchAllowed() {
        callType = getIntent().getIntExtra(EXTRA_CALL_TYPE, TYPE_INCOMING);
        if (((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).isWaitingLastActivityFinished()) {
            try {
                Class<?> tClass = AppNavigatorHolder.getNavigator().getActivityClass();

                startActivity(new Intent(BaseAvCallActivity.this, tClass));
                TUIKitLog.w(logTag, "ignore activity launch");
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            launchAllowed = false;
            return false;
        }
        launchAllowed = true;
        isStatusBarTextBlack = false;
        StatusBarUtil.setup(this);
        return launchAllowed;
    }

    @Override
    public void initView() {
        showOverLockScreen();
    }

    @Override
    public void init() {
        if (!launchAllowed) {
            finish();
            return;
        }
        inCall = true;
        chatManager = new C2CChatManagerKit();
        FloatWindowManager.getInstance().setCallType(getCallType());
        NotificationManager notificationMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationMgr != null) {
            notificationMgr.cancelAll();
        }
        // 启动页面时，设置铃声资源
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        selfUser = ApiRepository.getProfile();

        Intent intent = getIntent();
        // Incoming calls take the peer from EXTRA_BEING_CALL_USER_MODEL and outgoing calls from
        // EXTRA_USER_MODEL; a missing model ends the call before any listener is registered.
        isBeingCalled = callType == TYPE_INCOMING;
        UserModel userModel;
        if (isBeingCalled) {
            userModel = (UserModel) intent.getSerializableExtra(EXTRA_BEING_CALL_USER_MODEL);
            // A pattern of {0, 1000, 1000} with repeat index 0 vibrates one second on, one second
            // off, looping until vibrator.cancel().
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
            if (ringtone != null) ringtone.play();
        } else {
            userModel = (UserModel) intent.getSerializableExtra(EXTRA_USER_MODEL);
        }
        if (userModel == null) {
            exitCall();
            return;
        }
        avCall = TRTCAVCallImpl.sharedInstance(this);
        // 通话监听回调
        avCall.addListener(this);
        peerUserId = userModel.userId;
        // An incoming call only needs the peer profile. An outgoing call first fetches room info
        // through joinRoom; showJoinInfo then loads the profile, and startCall uses the stored
        // room data.
        if (isBeingCalled) {
            presenter.loadUserInfo(peerUserId);
        } else {
            presenter.joinRoom(peerUserId);
        }
        CallManager.getInstance().setInCall(true);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new JoinPresenter(this);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The page is pushed onto the secondary stack only once; later onStart calls after the app
        // returns to the foreground would otherwise push it again.
        if (isFirstStart) {

            XLog.d("addSingleInstanceActivity");
            ActivityStack.getInstance().pushSecondaryActivity(this);

            isFirstStart = false;
        }
    }

    @Override
    protected void onResume() {
        // The notification session is set to this peer only while the page is visible and cleared
        // in onPause.
        super.onResume();
        NotifyConfig.getInstance().setSession("av_team", peerUserId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotifyConfig.getInstance().setSession("none", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chatManager != null) {
            chatManager.destroyChat();
            chatManager = null;
        }
        // inCall is cleared before hangup so that callbacks during teardown see the call as over.
        if (avCall != null) {
            inCall = false;
            avCall.hangup();
        }
        CallManager.getInstance().setInCall(false);
        FloatWindowManager.getInstance().release();
        ActivityStack.getInstance().removeSecondaryActivity(this);
        BaseApplication.getInstance().setSecureMode(false);
        ActivityStack.getInstance().clearSecureActivities();
        if (floatWindowShown) {
            CallManager.getInstance().hideFloatWindow();
        }
        if (vibrator != null) vibrator.cancel();
        if (ringtone != null) ringtone.stop();
        // The listener is removed last, after hangup and the stop of ringing, so late events
        // during hangup still reach this page.
        if (avCall != null) {
            avCall.closeCamera();
            avCall.removeListener(this);
        }
    }

    private void showOverLockScreen() {
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    protected void showFloatWindowPermissionDialog() {
        ConfirmDialog.create(this,
                null,
                "缩小画面悬浮展示，需要使用【悬浮窗】权限，是否前往设置？",
                false,
                new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void doOkAction() {
                        NotificationUtils.openOverlayPermissionSettings(BaseAvCallActivity.this);
                    }

                    @Override
                    public void doCancelAction() {

                    }

                }).show();
    }

    protected void onCallInitialized() {
    }

    protected void onCallStarted() {
    }

    protected void startCall() {
        // peerUser must be loaded before dialing; without it the page closes instead of calling
        // with incomplete data.
        if (peerUser == null) {
            ToastUtil2.show("获取对方信息异常");
            finish();
            return;
        }
        // roomId, userSig and extraInfo are only set by showJoinInfo, so this relies on the
        // outgoing path having gone through it.
        avCall.call(peerUserId, roomId, getCallType(), userSig, extraInfo);
    }

    @Override
    public void onError(int code, String errMsg) {
        // Error codes from 120200 to 130000 carry a JSON body whose "code" field decides the
        // outcome; only sub-codes 200 and 201 close the page, and other values or unparsable
        // bodies leave it open.
        if (code == -1301) {
            ToastUtil.toastLongMessage("打开摄像头失败，请检查摄像头权限是否开启");
        } else if (code >= 120200 && code <= 130000) {
            try {
                JSONObject jsonObject = new JSONObject(errMsg);
                // The cast to Integer throws if "code" is not an integer; the catch below swallows
                // that and the page stays open.
                int subCode = (Integer) jsonObject.get("code");
                if (subCode == 201 || subCode == 200) {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.toastLongMessage("通话错误[" + code + "]:" + errMsg);
            finish();
        }
    }

    @Override
    public void onCallingCancel() {
        String hint = (peerUser != null ? peerUser.nickname : "") + " 取消了通话";
        ToastUtil.toastLongMessage(hint);
        finish();
    }

    @Override
    public void onCallingTimeout() {
        String hint = (peerUser != null ? peerUser.nickname : "") + " 通话超时";
        ToastUtil.toastLongMessage(hint);
        finish();
    }

    @Override
    public void onCallEnd() {
        finish();
    }

    /**
     * While inCall is true, back moves the call to the float window instead of ending it.
     */
    @Override
    public void onBackPressed() {
        if (inCall) {
            moveToFloatWindow();
        } else {
            exitCall();
        }
    }

    @Override
    public void moveToFloatWindow() {
    }

    @Override
    public void exitCall() {
        inCall = false;
        if (avCall != null) {
            reportHangup(avCall.getCurRoomId());
            avCall.hangup();
        }
        finish();
    }

    /**
     * Hangs up instead of taking the connection: it clears inCall, stops the ring and rejects
     * before closing.
     */
    @Override
    public void rejectCall() {
        inCall = false;
        vibrator.cancel();
        if (ringtone != null) ringtone.stop();
        avCall.reject();
        finish();
    }

    /**
     * Stops the ring before accepting, then lets the subclass start its UI through onCallStarted.
     */
    @Override
    public void acceptCall() {
        vibrator.cancel();
        if (ringtone != null) ringtone.stop();
        avCall.accept();
        onCallStarted();
    }

    /**
     * Returns 0 here; subclasses override it with their call type, which is passed to the float
     * window and to avCall.call.
     */
    @Override
    public int getCallType() {
        return 0;
    }

    @Override
    public ITRTCAVCall getRtcCall() {
        return avCall;
    }

    @Override
    public void finish() {
        // Every close path goes through here, so the call is hung up even when finish is reached
        // from a listener callback rather than from exitCall.
        if (avCall != null) {
            reportHangup(avCall.getCurRoomId());
            avCall.hangup();
        }
        // If the home screen is not in the activity stack, it is started first so that closing the
        // call page does not leave the task empty.
        if (AppNavigatorHolder.getNavigator() != null) {
            Class<?> tClass = AppNavigatorHolder.getNavigator().getActivityClass();
            if (!ActivityStack.getInstance().containsActivity(tClass)) {
                startActivity(new Intent(BaseAvCallActivity.this, tClass));
            }
        }
        XLog.e("setWaitingLastActivityFinished waiting = ");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);
        super.finish();
    }

    /**
     * Both parties are in the room: the caller has the call record checked, which starts the
     * billing; when it is refused the call ends.
     */
    protected void reportJoin() {
        if (isBeingCalled || selfUser == null) {
            return;
        }
        CallRepository.reportJoin(selfUser.userId, peerUserId, avCall.getCurRoomId(), String.valueOf(getCallType()))
                .subscribe(new io.reactivex.functions.Consumer<com.dalretec.modellib.data.model.JoinInfo>() {
                    @Override
                    public void accept(com.dalretec.modellib.data.model.JoinInfo joinInfo) {
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil2.show(throwable.getMessage());
                        exitCall();
                    }
                });
    }

    /**
     * The call of the room ends on this side: the record is closed with the reason.
     */
    private void reportHangup(String channelId) {
        if (android.text.TextUtils.isEmpty(channelId) || selfUser == null || peerUserId == null) {
            return;
        }
        String calleeId = isBeingCalled ? selfUser.userId : peerUserId;
        String reason = isBeingCalled ? CallRepository.HangupReason.REJECT : CallRepository.HangupReason.CALLER_HANGUP;
        CallRepository.reportCallStatus(calleeId, channelId, reason, String.valueOf(getCallType()))
                .subscribe(new io.reactivex.functions.Consumer<com.dalretec.modellib.net.response.Singleton>() {
                    @Override
                    public void accept(com.dalretec.modellib.net.response.Singleton singleton) {
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {

    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void outsideFinish() {
        exitCall();
    }

    @Override
    public void onSnapshotVideo(Bitmap bitmap) {

    }

    @Override
    public void openLocalCamera() {

    }

    @Override
    public void closeLocalCamera() {

    }

    @Override
    public void showJoinInfo(int roomId, String userSig, String extraInfo) {
        // A roomId of 0 is treated as a failed lookup and ends the call.
        if (roomId == 0) {
            ToastUtil2.show("获取房间信息异常，请稍后重试");
            exitCall();
            return;
        }
        this.userSig = userSig;
        this.extraInfo = extraInfo;
        this.roomId = roomId;
        presenter.loadUserInfo(peerUserId);
    }

    @Override
    public void showJoinError(String msg) {
        ToastUtil2.show("获取房间信息异常：" + msg);
        exitCall();
    }

}
