// Stand-in for the Tencent IM SDK (imsdk 5.1.62 is served but native, so it is not on the classpath):
// an in-process IM. One login binds a user to the process; a C2C message is stored in the sender's and the
// receiver's conversations, raises the receiver's unread count and, when the receiver is the logged-in user,
// reaches the V2TIMAdvancedMsgListeners / V2TIMSimpleMsgListeners / signaling listeners on the main thread.
// Server side (the replacement backend): sendMessageFrom(...) sends as any account (payment, call billing,
// system sender "1000"), putUserProfile(...) sets names and faces, registerUserSig(...) pins the sig an
// account must log in with (a new one makes the old sig expire: a login holding it ends with onUserSigExpired),
// kickOffline(...) ends a login; setOtherDeviceListener(...) stands for the device of
// another account played in the same process (a test's other phone); setServerCallback(...) is the app's server's
// before-send callback: it sees each C2C custom message a client sends and may refuse it.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_SVR_MSG_REFUSED_BY_CALLBACK = 20006;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private volatile String loginUser;
    private volatile String loginSig;
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    private volatile boolean initialized;
    private Context context;
    private int sdkAppID;
    private V2TIMSDKListener sdkListener;
    private volatile ServerCallback serverCallback;
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final Map<String, V2TIMAdvancedMsgListener> otherDevices = new ConcurrentHashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.context = context == null ? null : context.getApplicationContext();
        this.sdkAppID = sdkAppID;
        this.sdkListener = listener;
        this.initialized = true;
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        sdkListener = null;
    }

    public String getVersion() {
        return "5.1.62";
    }

    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    public int getSDKAppID() {
        return sdkAppID;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            if (callback != null) callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (!IMStore.checkUserSig(userID, userSig)) {
            if (callback != null) callback.onError(ERR_USER_SIG_INVALID, "userSig is invalid");
            return;
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        loginUser = userID;
        loginSig = userSig;
        loginStatus = V2TIM_STATUS_LOGINED;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = getMessageManager().createTextMessage(text);
        return getMessageManager().sendMessage(message, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, wrap(callback));
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = getMessageManager().createCustomMessage(customData);
        return getMessageManager().sendMessage(message, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, wrap(callback));
    }

    private static V2TIMSendCallback<V2TIMMessage> wrap(final V2TIMValueCallback<V2TIMMessage> callback) {
        if (callback == null) {
            return null;
        }
        return new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                callback.onSuccess(message);
            }
        };
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String userID : userIDList) {
            V2TIMUserFullInfo info = IMStore.profile(userID);
            if (info == null) {
                info = new V2TIMUserFullInfo();
                info.userID = userID;
            }
            result.add(info);
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMStore.putProfile(user, info.getNickName(), info.getFaceUrl());
        if (sdkListener != null) sdkListener.onSelfInfoUpdated(IMStore.profile(user));
        if (callback != null) callback.onSuccess();
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return V2TIMSignalingManager.INSTANCE;
    }

    // ---- server side of the in-process IM (used by the replacement backend) ----

    /**
     * Sends a message as {@code senderID} to {@code receiverID} the way the IM server's admin send does:
     * stored in both conversations, the receiver's unread count raised, delivered to the listeners when the
     * receiver is the logged-in user. Build the message with getMessageManager().createCustomMessage(json
     * bytes) or createTextMessage(text). Returns the message id, or null when an id is missing.
     */
    public String sendMessageFrom(String senderID, String receiverID, V2TIMMessage message) {
        return getMessageManager().send(message, senderID, receiverID, false, null);
    }

    /** Sets the nickname and face url the IM shows for an account (null leaves a value as it is). */
    public void putUserProfile(String userID, String nickName, String faceUrl) {
        if (userID != null) {
            IMStore.putProfile(userID, nickName, faceUrl);
        }
    }

    /** Pins the sig (the account's imtoken) an account must log in with; a login holding another sig has expired. */
    public void registerUserSig(String userID, String userSig) {
        if (userID != null) {
            IMStore.putUserSig(userID, userSig);
            if (userID.equals(loginUser) && loginSig != null && !loginSig.equals(userSig)) {
                loginUser = null;
                loginStatus = V2TIM_STATUS_LOGOUT;
                final V2TIMSDKListener listener = sdkListener;
                if (listener != null) {
                    IMStore.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUserSigExpired();
                        }
                    });
                }
            }
        }
    }

    /**
     * The device of {@code userID} other than this one (null removes it): it gets, on the main thread, the
     * messages sent to {@code userID} while this device is not logged in as {@code userID}.
     */
    public void setOtherDeviceListener(String userID, V2TIMAdvancedMsgListener listener) {
        if (userID == null) {
            return;
        }
        if (listener == null) {
            otherDevices.remove(userID);
        } else {
            otherDevices.put(userID, listener);
        }
    }

    /** The app's server's callback before a client's C2C custom message is stored and delivered. */
    public interface ServerCallback {
        /** Returns null to let the message through, or the reason the send fails with (error 20006). */
        String beforeSendC2CCustomMessage(String senderID, String receiverID, byte[] data);
    }

    /** Sets the server's before-send callback (null: none, every message goes through). */
    public void setServerCallback(ServerCallback callback) {
        serverCallback = callback;
    }

    ServerCallback getServerCallback() {
        return serverCallback;
    }

    /** Ends the login of {@code userID} if it is the logged-in user and tells the SDK listener it was kicked. */
    public void kickOffline(String userID) {
        if (userID == null || !userID.equals(loginUser)) {
            return;
        }
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        final V2TIMSDKListener listener = sdkListener;
        if (listener != null) {
            IMStore.runOnMain(new Runnable() {
                @Override
                public void run() {
                    listener.onKickedOffline();
                }
            });
        }
    }

    Context getContext() {
        return context;
    }
}
