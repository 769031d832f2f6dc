/*
 * Audio-only call screen on top of BaseAvCallActivity, showing the peer's avatar and nickname, a
 * waiting view until the peer joins and a control view after that. Once showUserInfo receives the
 * peer profile, onCallInitialized fills the views and fetches the guardian session, and an
 * outgoing call is started. Callbacks from the call engine post their view and toast work to the
 * UI thread. moveToFloatWindow sends the task to the background behind a floating window, and
 * onRestart restores it.
 */
package cn.valtaren.tim_lib.avchat;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.valtaren.tim_lib.NotifyConfig;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;
import cn.valtaren.tim_lib.avchat.view.AvCallWaitingView;
import cn.valtaren.tim_lib.avchat.view.AvChatControlView;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseApplication;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dalretec.modellib.api.CallRepository;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import com.tencent.imsdk.v2.V2TIMConversation;

public class AudioCallActivity extends BaseAvCallActivity {

    @BindView(R2.id.bg_head)
    ImageView bgHead;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_nick)
    TextView tvNick;

    @BindView(R2.id.v_waiting)
    AvCallWaitingView vWaiting;
    @BindView(R2.id.v_control)
    AvChatControlView v_control;

    @Override
    public int getContentViewId() {
        // When launch is refused, 0 is returned as the layout id, and init returns right after
        // super.init without touching the bound views.
        if (checkLaunchAllowed()) {
            return R.layout.activity_audio_call;
        } else {
            return 0;
        }
    }


    @Override
    public void init() {
        super.init();
        if (!launchAllowed) return;
        isSetupDone = PermissionUtils.checkPermission(this, new String[]{Manifest.permission.RECORD_AUDIO});
        vWaiting.setOptionCallback(this);
        v_control.setAvChatUICallback(this);
        // Type 1 is audio, matching getCallType; the select dialog passes 2 for video.
        CallManager.getInstance().setCallType(1);
    }

    /**
     * 展示用户基本信息。
     */
    @Override
    public void showUserInfo(UserProfile userInfo) {
        // A null profile means the peer could not be loaded, so the user is told and the call is
        // left.
        if (userInfo != null) {
            this.peerUser = userInfo;
            onCallInitialized();
            // Only the calling side starts the call here; when being called, nothing is started.
            if (!isBeingCalled) {
                startCall();
            }

            // Points chatManager at a one-to-one conversation with the peer.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(userInfo.userId);
            chatInfo.setChatName(userInfo.nickname);
            chatManager.setCurrentChatInfo(chatInfo);
        } else {
            ToastUtil2.show("获取用户信息失败，请稍后重试");
            exitCall();
        }
    }

    @Override
    public void showUserError(String userId) {

    }

    @Override
    public void onUserEnter(String userId) {
        // Posted with runOnUiThread so the view updates run on the main thread whichever thread
        // delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The float-window timer starts, the waiting view is swapped for the controls, and
                // then the join is reported.
                FloatWindowManager.getInstance().startTicking();
                onCallStarted();
                reportJoin();
            }
        });
    }

    @Override
    public void onUserLeave(String userId) {

    }

    @Override
    public void onReject(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toastLongMessage("对方拒绝通话");
            }
        });
    }

    @Override
    public void onNoResp(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toastLongMessage("对方无应答");
            }
        });
    }

    @Override
    public void onLineBusy(String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toastLongMessage("对方正在通话中");
            }
        });
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {

    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    @Override
    public void setUserMaskShow(boolean isShow, String userId) {

    }

    @Override
    protected void onCallInitialized() {
        super.onCallInitialized();
        // The background uses a blur of radius 50, and the small avatar a circle crop with a 1 dp
        // white border.
        GlideUtils.getInstance().displayWithTransform(peerUser.avatar, bgHead, new BlurTransformation(50));
        GlideUtils.getInstance().displayWithTransform(peerUser.avatar, ivHead, new CropCircleWithBorderTransformation(ScreenUtil.dp2px(1.0F), Color.WHITE));
        // The first argument to subscribeGuardian is always the calling side: the peer when being
        // called, self otherwise.
        if (isBeingCalled) {
            subscribeGuardian(peerUserId, selfUser.userId, avCall.getCurRoomId());
        } else {
            subscribeGuardian(selfUser.userId, peerUserId, avCall.getCurRoomId());
        }
        tvNick.setText(peerUser.nickname);
        // 初始化 "等待" 组件
        vWaiting.updateCallInfo(peerUser, isBeingCalled);
        // 初始化控制页组件
        v_control.setCallInfo(peerUser,isBeingCalled);
    }

    public void subscribeGuardian(String userId, String peerUserId, String callId) {
        // Errors are ignored, which leaves the control view without a session.
        CallRepository.fetchGuardian(userId, peerUserId, callId).subscribe(new DisposableSingleObserver<Guardian>() {
            @Override
            public void onSuccess(Guardian session) {
                v_control.setSession(session);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    protected void onCallStarted() {
        vWaiting.setVisibility(View.GONE);
        v_control.setVisibility(View.VISIBLE);
        // FLAG_SECURE is set only once the call starts, which blocks screenshots of the call
        // screen and its display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public int getCallType() {
        return 1;
    }

    @Override
    public void moveToFloatWindow() {
        super.moveToFloatWindow();
        // Without overlay permission a dialog is shown and the activity stays in front.
        if (!NotifyConfig.getInstance().hasOverlayPermission()) {
            showFloatWindowPermissionDialog();
            return;
        }
        ActivityStack.getInstance().removeSecondaryActivity(this);
        // Set so that onRestart knows to hide the floating window and leave secure mode when the
        // user returns.
        floatWindowShown = true;
        moveTaskToBack(true);
        FloatWindowManager.getInstance().setCurrentUser(peerUser);
        BaseApplication.getInstance().setSecureMode(true);
        CallManager.getInstance().showFloatWindow();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes moveToFloatWindow only if that method actually moved the call into the window.
        if (floatWindowShown) {
            floatWindowShown = false;
            BaseApplication.getInstance().setSecureMode(false);
            ActivityStack.getInstance().clearSecureActivities();
            CallManager.getInstance().hideFloatWindow();
        }
    }

    @Override
    public void onNewCmdMsg(BaseCustomMsg msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The views may be null here, so each is checked before it is released.
        if (v_control != null) {
            v_control.release();
        }
        if (vWaiting != null) {
            vWaiting.setOptionCallback(null);
        }
    }
}
