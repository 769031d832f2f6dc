/*
 * Process-wide singleton that starts audio and video call screens and owns the binding to the
 * floating call window's service. Outgoing calls go through call(), which builds a UserModel, asks
 * for permissions and launches the call activity only when the request succeeds; the other start
 * methods skip the permission step. Before each launch, every method except the two private
 * launchers clears the shared TRTCAVCallImpl waiting flag, and every activity is started with
 * FLAG_ACTIVITY_NEW_TASK. showFloatWindow binds and starts the float service and keeps the bound
 * instance in floatService until hideFloatWindow stops and unbinds it.
 */
package cn.valtaren.tim_lib.avchat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import cn.valtaren.tim_lib.avchat.floatwindow.AvFloatWindowService;

import com.elvishew.xlog.XLog;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.AppContext;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class CallManager {

    /**
     * Created lazily on the first getInstance call.
     */
    private static CallManager instance;

    private boolean inCall = false;

    /**
     * Set to true by AvFloatWindowService.onStartCommand and back to false in its onDestroy.
     */
    private boolean floating = false;
    /**
     * Non-null only after onServiceConnected has run, and reset by hideFloatWindow or a
     * disconnect.
     */
    private AvFloatWindowService floatService;
    /**
     * Replaced on every showFloatWindow call, so hideFloatWindow unbinds only the most recent
     * connection.
     */
    private ServiceConnection serviceConnection;
    /**
     * Only read and written through the accessors; call() uses its own parameter and does not
     * store it here.
     */
    private int callType;

    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }

    public boolean isFloating() {
        return floating;
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    public boolean isInCall() {
        return inCall;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /**
     * A callType other than 1 or 2 still builds the receiver and clears the waiting flag, but
     * launches nothing. If permission is refused, the success callback never runs and no screen
     * opens.
     */
    public void call(final Activity activity, final int callType, String receiveId) {//callType: 1--audio, 2--video

        final UserModel receiver = buildUserModel(receiveId);

        // The cast expects sharedInstance to hand back a TRTCAVCallImpl. The waiting flag is
        // cleared before every call screen this class opens.
        TRTCAVCallImpl trtcavCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(activity);
        trtcavCall.setWaitingLastActivityFinished(false);

        // Audio calls use the video-chat permission request with an empty second argument; video
        // calls use the media permission request.
        if (callType == 1) {
            PermissionHelper.requestVideoChatPermissions(activity, "", new PermissionHelper.SuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    startAudioCallActivity(activity, receiver);
                }
            });
        } else if (callType == 2) {
            PermissionHelper.requestMediaPermissions(activity, new PermissionHelper.SuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    startVideoCallActivity(activity, receiver);
                }
            });
        }

    }

    /**
     * The signature comes from the global TUIKit config, not from userId, so every model built
     * here carries the same userSig.
     */
    public UserModel buildUserModel(String userId) {
        UserModel receiver = new UserModel();
        receiver.userId = userId;
        receiver.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
        return receiver;
    }

    /**
     * Outgoing launches pass type 2 under key "user_model". Incoming and by-id launches pass type
     * 1 under "beingcall_user_model".
     */
    private void startVideoCallActivity(Context context, UserModel receiver) {
        XLog.e("startVideoCall");
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("user_model", receiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startAudioCallActivity(Context context, UserModel receiver) {
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("user_model", receiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the video screen the same way as startBeingVideoCall, but builds the model from an id
     * and asks for no permissions.
     */
    public void startVideoCallById(Context context, String userId) {
        TRTCAVCallImpl trtcavCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
        trtcavCall.setWaitingLastActivityFinished(false);

        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", buildUserModel(userId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startAudioCallById(Context context, String userId) {
        TRTCAVCallImpl trtcavCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
        trtcavCall.setWaitingLastActivityFinished(false);

        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", buildUserModel(userId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The sponsor model is passed to the activity unchanged.
     */
    public void startBeingVideoCall(Context context, UserModel sponsor) {
        XLog.e("beingVideoCall");
        TRTCAVCallImpl trtcavCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
        trtcavCall.setWaitingLastActivityFinished(false);
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", sponsor);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startBeingAudioCall(Context context, UserModel sponsor) {
        TRTCAVCallImpl trtcavCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
        trtcavCall.setWaitingLastActivityFinished(false);
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", sponsor);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Binding with BIND_AUTO_CREATE and then starting the service creates it once and runs
     * onStartCommand, which shows the window. floatService is filled in asynchronously, so
     * getFloatService can still return null right after this returns.
     */
    public void showFloatWindow() {
        Intent intent = new Intent(AppContext.getContext(), AvFloatWindowService.class);
        //serviceConnection 是 绑定后的 ServiceConnection
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast holds because AvFloatWindowService.onBind returns its LocalBinder.
                AvFloatWindowService.LocalBinder myBinder = (AvFloatWindowService.LocalBinder) service;
                floatService = myBinder.getService();// 获取Service对象后，即可操作Service里的方法

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                floatService = null;
            }
        };
        AppContext.getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        AppContext.getContext().startService(intent);

    }

    /**
     * The service is destroyed only once it is both stopped and unbound. Any exception is logged
     * and swallowed; if one is thrown before the last step, floatService keeps its old value.
     */
    public void hideFloatWindow() {
        try {
            Intent intent = new Intent(AppContext.getContext(), AvFloatWindowService.class);
            AppContext.getContext().stopService(intent);
            if (serviceConnection != null) {
                AppContext.getContext().unbindService(serviceConnection);
            }
            floatService = null;
        } catch (Exception e) {
            Log.e("stopFloat: ", e.toString());
        }
    }

    /**
     * Null until the binding made in showFloatWindow has connected.
     */
    public AvFloatWindowService getFloatService() {
        return floatService;
    }

}
