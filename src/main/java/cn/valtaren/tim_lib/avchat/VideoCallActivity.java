package cn.valtaren.tim_lib.avchat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import cn.valtaren.tim_lib.NotifyConfig;
import cn.valtaren.tim_lib.avchat.floatwindow.AvFloatWindowService;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;
import cn.valtaren.tim_lib.avchat.view.AvCallWaitingView;
import cn.valtaren.tim_lib.avchat.view.AvChatControlView;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseApplication;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.dalretec.modellib.api.CallRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.ConfigSettings;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Video variant of the call screen: binds the shared call flow from BaseAvCallActivity to a TRTC
 * layout manager, the waiting view and the in-call control bar.
 */
public class VideoCallActivity extends BaseAvCallActivity {

    private static final String TAG = VideoCallActivity.class.getSimpleName();

    @BindView(R2.id.trtc_layout_manager)
    TRTCVideoLayoutManager mLayoutManagerTrtc;

    @BindView(R2.id.v_waiting)
    AvCallWaitingView vWaiting;

    @BindView(R2.id.v_control)
    AvChatControlView v_control;

    private TRTCVideoLayout remoteLayout;
    private boolean remoteEntryPending = false;

    @Override
    public int getContentViewId() {
        // Returning 0 when launch is refused means no layout is inflated, so init() must bail out
        // before touching any bound view.
        return checkLaunchAllowed() ? R.layout.activity_video_call : 0;
    }

    @Override
    public void init() {
        super.init();
        if (!launchAllowed) {
            return;
        }
        // Camera is opened at setup only if both camera and microphone are already granted;
        // otherwise openLocalCamera runs later from the permission callback.
        isSetupDone = PermissionUtils.checkPermission(this, new String[]
                {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        vWaiting.setOptionCallback(this);
        v_control.setAvChatUICallback(this);

        // Call type 2 marks a video call; it must match getCallType().
        CallManager.getInstance().setCallType(2);
        //关闭音量提示条
        mLayoutManagerTrtc.hideAllAudioVolumeProgressBar();
    }

    @Override
    public int getCallType() {
        return 2;
    }

    @Override
    public void onNewCmdMsg(BaseCustomMsg msg) {
    }

    /**
     * The caller starts dialing once the peer profile arrives. The callee instead fills in a
     * remote layout that was created earlier with only a user id, when onUserEnter ran before the
     * profile was loaded.
     */
    @Override
    public void showUserInfo(UserProfile data) {
        if (data != null) {
            peerUser = data;
            onCallInitialized();
            if (!isBeingCalled) {
                startCall();
            } else {
                if (remoteEntryPending) {
                    addRemoteUserLayout(data, true);
                }
            }
            //设置聊天对象信息
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(data.userId);
            chatInfo.setChatName(data.nickname);
            chatManager.setCurrentChatInfo(chatInfo);
        } else {
            // A null profile ends the call, because the layouts and the chat session need the
            // peer's id and name.
            ToastUtil2.show("获取用户信息失败，请稍后重试");
            exitCall();
        }
    }

    @Override
    public void showUserError(String msg) {
        ToastUtil2.show(msg);
        exitCall();
    }

    /**
     * On return from the float window, the remote video view is moved back from the float window
     * into its layout at index 0. The secure mode and secure-activity list are cleared, and the
     * global float window is hidden.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (floatWindowShown) {
            //隐藏快捷窗
            TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(peerUserId);
            TXCloudVideoView view = FloatWindowManager.getInstance().getVideoView();
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                // A view can have only one parent, so it is detached from the float window before
                // being re-added here.
                parent.removeView(view);
            }
            layout.addView(view, 0);
            floatWindowShown = false;
            BaseApplication.getInstance().setSecureMode(false);
            ActivityStack.getInstance().clearSecureActivities();
            //隐藏全局悬浮窗
            CallManager.getInstance().hideFloatWindow();
        }
    }

    @Override
    public void moveToFloatWindow() {
        if (!NotifyConfig.getInstance().hasOverlayPermission()) {
            showFloatWindowPermissionDialog();
            return;
        }
        ActivityStack.getInstance().removeSecondaryActivity(this);
        floatWindowShown = true;
        // floatWindowShown is set before the task goes to the back so that onRestart knows to
        // reclaim the video view.
        moveTaskToBack(true);
        //显示全局浮窗
        FloatWindowManager.getInstance().setCurrentUser(peerUser);
        TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(peerUserId);
        // With no layout for the peer there is nothing to show in the float window, so the call
        // ends.
        if (layout == null) {
            exitCall();
            return;
        }
        TXCloudVideoView videoView = layout.getVideoView();
        FloatWindowManager.getInstance().setFloatShowing(layout.isShowingMask());
        // If the layout has no video view yet, a fresh one is allocated and the float window's
        // mask state is reset to not showing.
        if (videoView == null) {
            videoView = mLayoutManagerTrtc.allocCloudVideoView(peerUserId).getVideoView();
            FloatWindowManager.getInstance().setFloatShowing(false);
        }
        FloatWindowManager.getInstance().setVideoView(videoView);
        BaseApplication.getInstance().setSecureMode(true);
        CallManager.getInstance().showFloatWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop registers this activity as secondary; moveToFloatWindow removes it again
        // before going to the back.
        ActivityStack.getInstance().pushSecondaryActivity(this);
    }

    @Override
    public void setUserMaskShow(boolean isVisibility, String userId) {
        TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(userId);
        layout.setMaskShow(isVisibility);
        AvFloatWindowService floatWindowService = CallManager.getInstance().getFloatService();
        if (floatWindowService != null) {
            if (userId.equals(peerUser.userId)) {
                floatWindowService.setMaskVisible(isVisibility);
            }
        }
    }

    @Override
    protected void onCallInitialized() {
        super.onCallInitialized();
        mLayoutManagerTrtc.setMySelfUserId(selfUser.userId);
        UserModel selfModel = new UserModel();
        selfModel.userId = selfUser.userId;
        selfModel.phone = "";
        selfModel.userName = selfUser.nickname;
        selfModel.userAvatar = selfUser.avatar;
        // The session request always passes caller first, then callee, so the argument order flips
        // with the call direction.
        if (isBeingCalled) {
            requestSession(peerUserId, selfUser.userId, avCall.getCurRoomId());
        } else {
            requestSession(selfUser.userId, peerUserId, avCall.getCurRoomId());
        }
        TRTCVideoLayout layout = addUserToLayout(selfUser, false);
        if (layout == null) {
            return;
        }
        // The local preview is marked available before the camera opens so its mask is off when
        // frames arrive.
        layout.setVideoAvailable(true, true, null);
        if (isSetupDone) {
            avCall.openCamera(true, layout.getVideoView());
        }
        //设置视频通话页面信息
        vWaiting.updateCallInfo(peerUser, isBeingCalled);
        v_control.setCallInfo(peerUser, isBeingCalled);
    }

    /**
     * 通话连接成功
     */
    @Override
    protected void onCallStarted() {
        vWaiting.setVisibility(View.GONE);
        v_control.setVisibility(View.VISIBLE);
        //禁止截屏和录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Allocates a layout slot for the user and shows the name and a blurred avatar. Returns null
     * when the manager has no free slot.
     */
    private TRTCVideoLayout addUserToLayout(UserProfile data, boolean isRemote) {
        TRTCVideoLayout layout = mLayoutManagerTrtc.allocCloudVideoView(data.userId, isBeingCalled && isRemote);
        TUIKitLog.d(TAG, "addUserToManager userId:" + data.userId);
        if (layout == null) {
            return null;
        }
        layout.getUserNameTv().setText(data.nickname);
        final String avatar = data.avatar;
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.getInstance().displayWithTransform(data.avatar,layout.getHeadImg(),
                    new BlurTransformation(50));
        }
        return layout;
    }

    /**
     * Loads the guardian info for this caller/callee pair in the given room and passes it to the
     * control bar; errors are ignored and the bar keeps its previous state.
     */
    public void requestSession(String requestId, String responseId, String channelId) {
        CallRepository.fetchGuardian(requestId, responseId, channelId).subscribe(new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                applyGuardian((Guardian) o);
            }
            public void applyGuardian(Guardian guardian){
                v_control.setSession(guardian);
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vWaiting != null) {
            vWaiting.setOptionCallback(null);
        }
        if (v_control != null) {
            v_control.release();
        }
    }

    /**
     * First call, with only an id: creates a placeholder layout with video off. Second call, with
     * the full profile: fills in the name and avatar on that same layout.
     */
    private void addRemoteUserLayout(UserProfile data, boolean isRemote) {
        if (data.userId == null || data.nickname == null) {
            remoteLayout = mLayoutManagerTrtc.allocCloudVideoView(data.userId,
                    isBeingCalled && isRemote);
            TUIKitLog.d(TAG, "addUserToManager userId:" + data.userId);
            if (remoteLayout == null) {
                return;
            }
            remoteLayout.setVideoAvailable(false, false, null);
        } else {
            if (remoteLayout != null) {
                remoteLayout.getUserNameTv().setText(data.nickname);
                final String avatar = data.avatar;
                if (!TextUtils.isEmpty(avatar)) {
                    GlideUtils.getInstance().displayWithTransform(data.avatar,remoteLayout.getHeadImg(),
                            new BlurTransformation(50));
                }
            } else {
                // remoteLayout is dereferenced here before the null check below, so a failed
                // allocation throws instead of returning.
                remoteLayout = mLayoutManagerTrtc.allocCloudVideoView(data.userId,
                        isBeingCalled && isRemote);
                TUIKitLog.d(TAG, "addUserToManager userId:" + data.userId);
                remoteLayout.getUserNameTv().setText(data.nickname);
                final String avatar = data.avatar;
                if (!TextUtils.isEmpty(avatar)) {
                    GlideUtils.getInstance().displayWithTransform(data.avatar,remoteLayout.getHeadImg(),
                            new BlurTransformation(50));
                }
                if (remoteLayout == null) {
                    return;
                }
                remoteLayout.setVideoAvailable(false, false, null);
            }
        }
    }

    /**
     * 其他用户加入当前通话
     */
    @Override
    public void onUserEnter(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatWindowManager.getInstance().startTicking();
                onCallStarted();
                reportJoin();
                if (peerUser == null || peerUser.userId == null) {
                    remoteEntryPending = true;
                    UserProfile profile = new UserProfile();
                    profile.userId = userId;
                    addRemoteUserLayout(profile, true);
                } else {
                    TRTCVideoLayout layout = addUserToLayout(peerUser, true);
                    if (layout == null) {
                        return;
                    }
                    layout.setVideoAvailable(false, false, null);
                }
            }
        });
    }

    @Override
    public void onUserLeave(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
            }
        });
    }

    @Override
    public void onReject(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                ToastUtil.toastLongMessage("对方拒绝通话");
            }
        });
    }

    @Override
    public void onNoResp(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                ToastUtil.toastLongMessage("对方无应答");
            }
        });
    }

    @Override
    public void onLineBusy(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                ToastUtil.toastLongMessage("对方正在通话中");
            }
        });
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoEnable) {
        TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(userId);
        if (layout != null) {
            layout.setVideoAvailable(isVideoEnable, false,
                    isVideoEnable ? null : "对方摄像头已关闭");
            // Sent unchanged to the float window, so it mirrors availability, not mask visibility.
            FloatWindowManager.getInstance().setMaskVisible(isVideoEnable);
            if (isVideoEnable) {
                avCall.startRemoteView(userId, layout.getVideoView());
            } else {
                avCall.stopRemoteView(userId);
            }
        }
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    @Override
    public void openLocalCamera() {
        TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(selfUser.userId);
        if (layout == null) {
            return;
        }
        layout.setVideoAvailable(true, true, null);
        avCall.openCamera(true, layout.getVideoView());
    }

    @Override
    public void closeLocalCamera() {
        TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(selfUser.userId);
        if (layout == null) {
            return;
        }
        layout.setVideoAvailable(false, true, "摄像头已关闭");
        avCall.closeCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 11 is the camera permission request; only the first result is checked.
        if (requestCode == 11) {
            if (grantResults.length > 0
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                openLocalCamera();
            } else {
                PermissionUtils.showPermissionDialog(VideoCallActivity.this, "权限被禁用，当前功能无法正常使用，请手动设置");
            }
        }
    }

    @Override
    public void onSnapshotVideo(Bitmap bitmap) {
        if (bitmap != null && !isFinishing() && selfUser != null) {
            File file = saveSnapshot(bitmap);
            if (file == null) {
                return;
            }
            AppConfig config = UserCache.getInstance().getSettings();
            if (config == null || config.config == null) {
                return;
            }
            ConfigSettings c = config.config;
            // The room id is sent as the group id for the uploaded snapshot.
            String groupId = String.valueOf(avCall.getCurRoomId());
            presenter.sendRequest(c.pron.addr, file.getAbsolutePath(), groupId);
        }
    }

    /**
     * Writes the bitmap to <external files dir>/<Base64 of self user id>/<epoch millis>.jpg. The
     * folder is the sibling of "snapshot", not inside it. Returns null if the external dir cannot
     * be resolved, or a File that may be unwritten if saving fails.
     */
    private File saveSnapshot(Bitmap bitmap) {
        File file = null;
        try {
            File sn = getExternalFilesDir("snapshot");
            String key = Base64.encodeToString(selfUser.userId.getBytes(), Base64.NO_WRAP);
            File target = new File(sn.getParentFile(), key);
            // delete() on a non-empty directory fails, so older snapshots may remain beside the
            // new one.
            if (target.exists()) {
                target.delete();
            }
            //重新创建
            target.mkdirs();
            //创建新文件
            file = new File(target.getAbsolutePath(), System.currentTimeMillis() + ".jpg");
            MediaSelectorUtil.saveBitmapFile(bitmap, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
