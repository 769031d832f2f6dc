// Stand-in for the TUIKit fork (a source module, not served): the kit's entry on top of the in-process IM
// (com.tencent.imsdk.v2 stand-in). init starts the IM and routes each delivered message through the app's
// TimMessageListener split (system sender "1000" / custom / normal) to the registered IMEventListeners;
// login/logout bind and release the account, and sign the call stand-in (TRTCAVCallImpl) in and out with it,
// as the kit's calling module does: an invite to the account opens the app's ringing screen (CallManager).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import cn.valtaren.tim_lib.TimMessageListener;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import cn.valtaren.tim_lib.avchat.CallManager;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final String MODULE = "TUIKit";

    private static Context appContext;
    private static TUIKitConfigs configs = TUIKitConfigs.getConfigs();
    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static boolean started;

    private static final TimMessageListener DISPATCHER = new TimMessageListener() {
        @Override
        protected void onNewMessage(V2TIMMessage msg) {
            for (IMEventListener l : LISTENERS) {
                l.onNewMessage(msg);
            }
        }

        @Override
        protected void onRecNewNormalMsg(UserModel userModel, V2TIMMessage msg) {
            for (IMEventListener l : LISTENERS) {
                l.onRecNewNorMalMsg(userModel, msg);
            }
        }

        @Override
        protected void onRecNewCustomMsg(UserModel userModel, BaseCustomMsg customMsg) {
            for (IMEventListener l : LISTENERS) {
                l.onNewCustomMessage(userModel, customMsg);
            }
        }

        @Override
        protected void onRecNewNotifyMsg(UserModel userModel, BaseCustomMsg baseCustomMsg) {
            for (IMEventListener l : LISTENERS) {
                l.onRecNewNotifyMsg(userModel, baseCustomMsg);
            }
        }
    };

    private static final V2TIMSDKListener SDK_LISTENER = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            configs.getGeneralConfig().setUserSig(null);
            for (IMEventListener l : LISTENERS) {
                l.onForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (IMEventListener l : LISTENERS) {
                l.onUserSigExpired();
            }
        }
    };

    /** Opens the ringing screen of an invite: the sponsor's model carries this user's sig, as CallManager builds it. */
    private static final TRTCAVCallListener INVITE_LISTENER = new TRTCAVCallListener() {
        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            UserModel model = CallManager.getInstance().buildUserModel(sponsor);
            if (callType == ITRTCAVCall.TYPE_VIDEO_CALL) {
                CallManager.getInstance().startBeingVideoCall(appContext, model);
            } else {
                CallManager.getInstance().startBeingAudioCall(appContext, model);
            }
        }

        @Override public void onError(int code, String msg) { }
        @Override public void onGroupCallInviteeListUpdate(List<String> userIdList) { }
        @Override public void onUserEnter(String userId) { }
        @Override public void onUserLeave(String userId) { }
        @Override public void onReject(String userId) { }
        @Override public void onNoResp(String userId) { }
        @Override public void onLineBusy(String userId) { }
        @Override public void onCallingCancel() { }
        @Override public void onCallingTimeout() { }
        @Override public void onCallEnd() { }
        @Override public void onUserVideoAvailable(String userId, boolean isVideoAvailable) { }
        @Override public void onUserAudioAvailable(String userId, boolean isAudioAvailable) { }
        @Override public void onUserVoiceVolume(java.util.Map<String, Integer> volumeMap) { }
        @Override public void onSnapshotVideo(android.graphics.Bitmap bitmap) { }
    };

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context == null ? null : context.getApplicationContext();
        if (configs != null) {
            TUIKit.configs = configs;
        }
        V2TIMManager.getInstance().initSDK(context, sdkAppID, TUIKit.configs.getSdkConfig(), SDK_LISTENER);
        if (!started) {
            started = true;
            V2TIMManager.getMessageManager().addAdvancedMsgListener(DISPATCHER);
            ConversationManagerKit.getInstance().init();
        }
    }

    public static void login(final String userid, final String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                configs.getGeneralConfig().setUserId(userid);
                configs.getGeneralConfig().setUserSig(usersig);
                TRTCAVCallImpl call = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(appContext);
                call.login(userid, usersig);
                call.addListener(INVITE_LISTENER);
                ConversationManagerKit.getInstance().loadConversation(null);
                for (IMEventListener l : LISTENERS) {
                    l.imLoginSuccess();
                }
                if (callback != null) callback.onSuccess(null);
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(appContext)).logout();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                configs.getGeneralConfig().setUserId(null);
                configs.getGeneralConfig().setUserSig(null);
                ConversationManagerKit.getInstance().destroyConversation();
                if (callback != null) callback.onSuccess(null);
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        if (listener != null) {
            LISTENERS.remove(listener);
        }
    }
}
