// Stand-in for the TUIKit fork (a source module, not served): the kit's entry on top of the in-process IM
// (com.tencent.imsdk.v2 stand-in). init starts the IM and routes each delivered message through the app's
// TimMessageListener split (system sender "1000" / custom / normal) to the registered IMEventListeners;
// login/logout bind and release the account.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import cn.valtaren.tim_lib.TimMessageListener;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.liteav.login.UserModel;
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
                ConversationManagerKit.getInstance().loadConversation(null);
                for (IMEventListener l : LISTENERS) {
                    l.imLoginSuccess();
                }
                if (callback != null) callback.onSuccess(null);
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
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
