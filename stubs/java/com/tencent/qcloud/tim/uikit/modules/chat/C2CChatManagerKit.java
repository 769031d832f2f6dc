// Stand-in for the TUIKit fork (a source module, not served): sends and loads the messages of one C2C chat
// through the in-process IM; every send is reported to the call screens' send listeners
// (FloatWindowManager: shown, success, error).
package com.tencent.qcloud.tim.uikit.modules.chat;

import cn.valtaren.tim_lib.TimMessageUtil;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class C2CChatManagerKit {
    private static final String TAG = "C2CChatManagerKit";
    public static final int ERR_NO_CHAT = -1;

    private ChatInfo currentChatInfo;
    private boolean destroyed;

    public C2CChatManagerKit() {
    }

    public void setCurrentChatInfo(ChatInfo info) {
        if (info == null) {
            return;
        }
        currentChatInfo = info;
        destroyed = false;
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    /** Sends to the current chat. {@code retry} resends a message whose first send failed. */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        if (currentChatInfo == null || currentChatInfo.getId() == null) {
            if (callBack != null) callBack.onError(TAG, ERR_NO_CHAT, "no current chat");
            return;
        }
        send(message, currentChatInfo.getId(), retry, callBack);
    }

    /**
     * Sends to {@code toUserId} without a current chat (used by screens that are not a chat).
     * {@code chatType} is V2TIMConversation.V2TIM_C2C; groups are not used by the app.
     */
    public void globSendMessage(MessageInfo message, String toUserId, int chatType) {
        if (chatType != V2TIMConversation.V2TIM_C2C) {
            FloatWindowManager.getInstance().notifySendError(ERR_NO_CHAT, "only c2c chats are supported", message);
            return;
        }
        send(message, toUserId, false, null);
    }

    private void send(final MessageInfo message, String receiver, boolean retry, final IUIKitCallBack callBack) {
        if (message == null || message.getTimMessage() == null) {
            if (callBack != null) callBack.onError(TAG, ERR_NO_CHAT, "empty message");
            return;
        }
        if (retry && message.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) {
            if (callBack != null) callBack.onSuccess(message);
            return;
        }
        message.setSelf(true);
        message.setRead(true);
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        FloatWindowManager.getInstance().notifySendMsgShow(message, false, null);
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), receiver, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        FloatWindowManager.getInstance().notifySendError(code, desc, message);
                        if (callBack != null) callBack.onError(TAG, code, desc);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.refresh();
                        FloatWindowManager.getInstance().notifySendSuccess(TimMessageUtil.toUserModel(v2TIMMessage), message);
                        if (callBack != null) callBack.onSuccess(message);
                    }
                });
    }

    /**
     * Loads up to {@code count} messages older than {@code lastMessage} (null: the newest), oldest first, and
     * marks the chat read. The callback gets a List of MessageInfo.
     */
    public void loadChatMessages(MessageInfo lastMessage, int count, final IUIKitCallBack callBack) {
        if (currentChatInfo == null || destroyed) {
            if (callBack != null) callBack.onError(TAG, ERR_NO_CHAT, "no current chat");
            return;
        }
        final String chatId = currentChatInfo.getId();
        V2TIMMessage last = lastMessage == null ? null : lastMessage.getTimMessage();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, count, last, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(TAG, code, desc);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                List<MessageInfo> infos = new ArrayList<>();
                for (V2TIMMessage m : v2TIMMessages) {
                    MessageInfo info = MessageInfoUtil.createMessageInfo(m);
                    if (info != null) infos.add(info);
                }
                Collections.reverse(infos);
                markRead(chatId);
                if (callBack != null) callBack.onSuccess(infos);
            }
        });
    }

    /** Clears the unread count of the current chat. */
    public void markRead() {
        if (currentChatInfo != null) {
            markRead(currentChatInfo.getId());
        }
    }

    private static void markRead(String chatId) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /** True when {@code message} belongs to the current chat. */
    public boolean isCurrentChat(V2TIMMessage message) {
        return currentChatInfo != null && message != null && currentChatInfo.getId() != null
                && currentChatInfo.getId().equals(message.getUserID());
    }

    public void destroyChat() {
        destroyed = true;
        currentChatInfo = null;
    }
}
