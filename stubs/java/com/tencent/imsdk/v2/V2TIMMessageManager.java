// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): message creation, C2C sending,
// history, read marks and deletion of the in-process IM. A client's C2C custom message goes first to the app's
// server's before-send callback (V2TIMManager.setServerCallback), which may refuse it.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem();
        message.textElem.setText(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem();
        message.customElem.setData(data);
        message.customElem.setDescription(description);
        message.customElem.setExtension(extension);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        message.imageElem = new V2TIMImageElem();
        message.imageElem.path = imagePath;
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        message.soundElem = new V2TIMSoundElem();
        message.soundElem.path = soundPath;
        message.soundElem.duration = duration;
        return message;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO;
        message.videoElem = new V2TIMVideoElem();
        message.videoElem.videoPath = videoFilePath;
        message.videoElem.type = type;
        message.videoElem.duration = duration;
        message.videoElem.snapshotPath = snapshotPath;
        return message;
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_FACE;
        message.faceElem = new V2TIMFaceElem();
        message.faceElem.index = index;
        message.faceElem.data = data;
        return message;
    }

    /** Sends from the logged-in user to {@code receiver} (C2C only; groups are not used by the app). */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (message != null) message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message != null) message.priority = priority;
        V2TIMManager.ServerCallback server = V2TIMManager.getInstance().getServerCallback();
        String refused = server == null || message == null || message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                || receiver == null ? null : server.beforeSendC2CCustomMessage(user, receiver, message.customElem.getData());
        if (refused != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(V2TIMManager.ERR_SVR_MSG_REFUSED_BY_CALLBACK, refused);
            return null;
        }
        String id = send(message, user, receiver, onlineUserOnly, offlinePushInfo);
        if (id == null) {
            if (message != null) message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid message or receiver");
            return null;
        }
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return id;
    }

    /** Core of every send: stores the sender's copy (the given object) and the receiver's copy, then delivers. */
    String send(V2TIMMessage message, String sender, String receiver, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo) {
        if (message == null || sender == null || sender.isEmpty() || receiver == null || receiver.isEmpty()
                || message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            return null;
        }
        long seq = IMStore.nextSeq();
        message.seq = seq;
        message.random = (long) (Math.random() * Integer.MAX_VALUE);
        message.msgID = sender + "-" + System.currentTimeMillis() + "-" + seq;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.sender = sender;
        V2TIMUserFullInfo profile = IMStore.profile(sender);
        if (profile != null) {
            message.nickName = profile.getNickName();
            message.faceUrl = profile.getFaceUrl();
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        message.offlinePushInfo = offlinePushInfo;
        message.onlineUserOnly = onlineUserOnly;
        message.userID = receiver;
        message.self = true;
        message.read = true;

        V2TIMMessage received = message.copy();
        received.userID = sender;
        received.self = false;
        received.read = false;

        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (!onlineUserOnly) {
            boolean senderNew;
            boolean receiverNew;
            V2TIMConversation senderConversation;
            V2TIMConversation receiverConversation;
            synchronized (IMStore.LOCK) {
                senderNew = IMStore.conversation(sender, receiver, false) == null;
                senderConversation = IMStore.conversation(sender, receiver, true);
                senderConversation.messages.add(message);
                receiverNew = IMStore.conversation(receiver, sender, false) == null;
                receiverConversation = IMStore.conversation(receiver, sender, true);
                receiverConversation.messages.add(received);
                if (!sender.equals(receiver)) {
                    receiverConversation.unreadCount++;
                }
            }
            if (sender.equals(loginUser)) {
                V2TIMConversationManager.INSTANCE.notifyChanged(senderConversation, senderNew);
            }
            if (receiver.equals(loginUser) && !sender.equals(receiver)) {
                V2TIMConversationManager.INSTANCE.notifyChanged(receiverConversation, receiverNew);
            }
        }
        if (receiver.equals(loginUser) && !sender.equals(receiver)) {
            deliver(received, receiver);
        } else if (!sender.equals(receiver)) {
            final V2TIMAdvancedMsgListener device = V2TIMManager.getInstance().otherDevices.get(receiver);
            if (device != null) {
                IMStore.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        device.onRecvNewMessage(received);
                    }
                });
            }
        }
        return message.msgID;
    }

    private void deliver(final V2TIMMessage received, final String receiver) {
        IMStore.runOnMain(new Runnable() {
            @Override
            public void run() {
                // the receiver may have logged out before the main thread ran this
                if (!receiver.equals(V2TIMManager.getInstance().getLoginUser())) {
                    return;
                }
                for (V2TIMAdvancedMsgListener listener : listeners) {
                    listener.onRecvNewMessage(received);
                }
                V2TIMUserInfo sender = new V2TIMUserInfo();
                sender.userID = received.sender;
                sender.nickName = received.nickName;
                sender.faceUrl = received.faceUrl;
                for (V2TIMSimpleMsgListener listener : V2TIMManager.getInstance().simpleMsgListeners) {
                    if (received.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        listener.onRecvC2CTextMessage(received.msgID, sender, received.textElem.getText());
                    } else if (received.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        listener.onRecvC2CCustomMessage(received.msgID, sender, received.customElem.getData());
                    }
                }
                V2TIMSignalingManager.INSTANCE.onMessage(received);
            }
        });
    }

    /** Messages of the logged-in user's conversation with {@code userID} older than {@code lastMsg}, newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (IMStore.LOCK) {
            V2TIMConversation conversation = IMStore.conversation(user, userID, false);
            if (conversation != null) {
                int end = conversation.messages.size();
                if (lastMsg != null) {
                    for (int i = 0; i < conversation.messages.size(); i++) {
                        if (conversation.messages.get(i).msgID.equals(lastMsg.msgID)) {
                            end = i;
                            break;
                        }
                    }
                }
                int start = Math.max(0, end - Math.max(count, 0));
                result.addAll(conversation.messages.subList(start, end));
            }
        }
        Collections.reverse(result);
        if (callback != null) callback.onSuccess(result);
    }

    /** Clears the logged-in user's unread count with {@code userID}; the peer's copies become peer-read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation conversation;
        synchronized (IMStore.LOCK) {
            conversation = IMStore.conversation(user, userID, false);
            if (conversation != null) {
                conversation.unreadCount = 0;
                for (V2TIMMessage m : conversation.messages) {
                    m.read = true;
                }
                V2TIMConversation peer = IMStore.conversation(userID, user, false);
                if (peer != null) {
                    for (V2TIMMessage m : peer.messages) {
                        if (m.self) m.peerRead = true;
                    }
                }
            }
        }
        if (conversation != null) {
            V2TIMConversationManager.INSTANCE.notifyChanged(conversation, false);
        }
        if (callback != null) callback.onSuccess();
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        List<V2TIMMessage> list = new ArrayList<>();
        list.add(message);
        deleteMessages(list, callback);
    }

    /** Removes the messages (by id) from the logged-in user's conversations. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (messages != null) {
            synchronized (IMStore.LOCK) {
                for (V2TIMMessage message : messages) {
                    if (message == null || message.msgID == null) continue;
                    for (V2TIMConversation conversation : IMStore.conversations(user)) {
                        for (int i = conversation.messages.size() - 1; i >= 0; i--) {
                            V2TIMMessage m = conversation.messages.get(i);
                            if (m.msgID.equals(message.msgID)) {
                                conversation.messages.remove(i);
                                if (!m.read && conversation.unreadCount > 0) conversation.unreadCount--;
                                message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                            }
                        }
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess();
    }

    /** Stores a message in the logged-in user's conversation with {@code userID} without sending it. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || message == null || userID == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid parameters");
            return null;
        }
        long seq = IMStore.nextSeq();
        message.seq = seq;
        message.msgID = (sender == null ? user : sender) + "-local-" + seq;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.sender = sender == null ? user : sender;
        message.userID = userID;
        message.self = user.equals(message.sender);
        message.read = true;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        boolean created;
        V2TIMConversation conversation;
        synchronized (IMStore.LOCK) {
            created = IMStore.conversation(user, userID, false) == null;
            conversation = IMStore.conversation(user, userID, true);
            conversation.messages.add(message);
        }
        V2TIMConversationManager.INSTANCE.notifyChanged(conversation, created);
        if (callback != null) callback.onSuccess(message);
        return message.msgID;
    }

    static byte[] utf8(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }
}
