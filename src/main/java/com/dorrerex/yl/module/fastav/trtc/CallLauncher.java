/*
 * Starts the call screens and the floating-window service. An outgoing call first asks for media
 * permissions, then opens AudioCallActivity or VideoCallActivity. The incoming-call methods open
 * the same activities directly, with a different "type" extra and extra key. The inCall and
 * callType flags are kept only for callers to set and read; this class never sets them itself.
 */
package com.dorrerex.yl.module.fastav.trtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.valtaren.tim_lib.avchat.AudioCallActivity;
import cn.valtaren.tim_lib.avchat.VideoCallActivity;

import com.elvishew.xlog.XLog;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.yl.module.fastav.FastFloatWindowService;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class CallLauncher {

    /**
     * Created lazily by getInstance, which locks on the class only while instance is still null.
     */
    private static CallLauncher instance;

    /**
     * Only setInCall changes this; nothing in this class reads it.
     */
    private boolean inCall = false;
    private int callType;

    public static CallLauncher getInstance() {
        if (instance == null) {
            synchronized (CallLauncher.class) {
                if (instance == null) {
                    instance = new CallLauncher();
                }
            }
        }
        return instance;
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
     * The UserModel is built before the permission request, so the callback reuses it. callType 1
     * opens audio and 2 opens video. Any other value does nothing. A refused permission also does
     * nothing, because only a success callback is passed.
     */
    public void call(Activity activity, int callType, String contactId) {
        final UserModel userModel = buildUserModel(contactId);
        PermissionHelper.requestMediaPermissions(activity, new PermissionHelper.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                if (callType == 1) {
                    startAudioCall(activity, userModel);
                } else if (callType == 2) {
                    startVideoCall(activity, userModel);
                }
            }
        });
    }

    public UserModel buildUserModel(String contactId) {
        final UserModel userModel = new UserModel();
        userModel.userId = contactId;
        // The signature comes from TUIKit's general config, so it is the same whatever contactId
        // is given.
        userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
        return userModel;
    }

    //开启视频通话界面
    private void startVideoCall(Context context, UserModel userModel) {
        XLog.e("startVideoCall");
        Intent intent = new Intent(context, VideoCallActivity.class);
        // Outgoing calls put "type" 2 and the model under "user_model"; incoming calls put "type"
        // 1 and use "beingcall_user_model". The audio and video screens get the same values, so
        // "type" gives the direction, not the media.
        intent.putExtra("type", 2);
        intent.putExtra("user_model", userModel);
        // NEW_TASK lets a non-Activity Context start the screen, since every method here accepts
        // any Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    //开启语音通话界面
    private void startAudioCall(Context context, UserModel userModel) {
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("user_model", userModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //启动视频通话，对方打来的
    public void beingVideoCallById(Context context, String contactId) {
        // Same as beingVideoCall but builds the UserModel from contactId, so the current TUIKit
        // user signature is attached.
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", buildUserModel(contactId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //启动语音通话，对方打来的
    public void beingAudioCallById(Context context, String contactId) {
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", buildUserModel(contactId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //开启视频通话
    public void beingVideoCall(Context context, UserModel userModel) {
        XLog.e("beingVideoCall");
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", userModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    //开启语音通话
    public void beingAudioCall(Context context, UserModel userModel) {
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", userModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startFloatWindow() {
        // Uses the application context from AppContext, so the service outlives whichever activity
        // started it. stopFloatWindow targets the same component.
        Intent intent = new Intent(AppContext.getContext(), FastFloatWindowService.class);
        AppContext.getContext().startService(intent);
    }

    public void stopFloatWindow() {
        Intent intent = new Intent(AppContext.getContext(), FastFloatWindowService.class);
        AppContext.getContext().stopService(intent);
    }
}
