// Stand-in for the TUIKit fork (a source module, not served): the logged-in user's conversation list from
// the in-process IM (pinned first, then newest), total unread count for the watchers, pin / delete / all
// read, and the fork's friend ("intimate") list and call log, which come from the app's backend
// (RemoteApi.fetchQList / fetchDataList) and reach the IntimateMsgUnreadWatchers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.ChatConversation;
import com.dalretec.modellib.data.model.ChatUser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ConversationManagerKit {
    private static final String TAG = "ConversationManagerKit";
    private static final String MODULE = "ConversationManagerKit";
    /** The system sender's conversation is never listed. */
    private static final String SYSTEM_SENDER = "1000";

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public interface IntimateMsgUnreadWatcher {
        void setIntimateOffSet(int offset);

        void IntimateMsgData(List<ChatUser> msgList);

        void IntimateMsgnum(boolean hasUnread);

        void IntimateFriendInFo(List<ChatConversation> conversationList);

        void refIntimate(String id);

        void getCallLog(List<CallRecord> callLogs);

        void Readsucceed();

        void Deletesucceed();
    }

    /** Told when the list changes (the list layouts). */
    public interface DataListener {
        void onDataChanged(List<ConversationInfo> data);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private final Map<String, Set<String>> pinnedByUser = new HashMap<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private final List<IntimateMsgUnreadWatcher> intimateWatchers = new CopyOnWriteArrayList<>();
    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final Set<String> friendIds = new HashSet<>();
    private int totalUnread;
    private int offset;
    private String currentChatId;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Follows the IM's conversation changes (called by TUIKit.init). */
    public void init() {
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversation(null);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation(null);
            }
        });
    }

    /** Reloads the list from the IM; the callback gets the list. */
    public void loadConversation(final IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, 0, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "loadConversation error: " + code + " " + desc);
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = new ArrayList<>();
                Set<String> pinned = pinned();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (SYSTEM_SENDER.equals(conversation.getUserID())) {
                        continue;
                    }
                    // the chat on screen is read as it arrives
                    if (conversation.getUserID().equals(currentChatId) && conversation.getUnreadCount() > 0) {
                        markRead(conversation.getUserID());
                    }
                    infos.add(toInfo(conversation, pinned));
                }
                setProviderData(infos);
                if (callBack != null) callBack.onSuccess(getDataSource());
            }
        });
    }

    private ConversationInfo toInfo(V2TIMConversation conversation, Set<String> pinned) {
        ConversationInfo info = new ConversationInfo();
        info.setConversationId(conversation.getConversationID());
        info.setId(conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setNickName(conversation.getShowName());
        List<Object> icons = new ArrayList<>();
        if (conversation.getFaceUrl() != null) {
            icons.add(conversation.getFaceUrl());
        }
        info.setIconUrlList(icons);
        info.setGroup(conversation.getType() == V2TIMConversation.V2TIM_GROUP);
        info.setUnRead(conversation.getUserID().equals(currentChatId) ? 0 : conversation.getUnreadCount());
        info.setTop(pinned.contains(conversation.getUserID()));
        if (conversation.getLastMessage() != null) {
            info.setLastMessage(MessageInfoUtil.createMessageInfo(conversation.getLastMessage()));
            info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        }
        return info;
    }

    private Set<String> pinned() {
        String user = V2TIMManager.getInstance().getLoginUser();
        synchronized (pinnedByUser) {
            Set<String> set = pinnedByUser.get(user);
            if (set == null) {
                set = new HashSet<>();
                pinnedByUser.put(user, set);
            }
            return set;
        }
    }

    public List<ConversationInfo> getDataSource() {
        synchronized (dataSource) {
            return new ArrayList<>(dataSource);
        }
    }

    /** Replaces the list (sorted: pinned first, then newest), recounts the unread total and tells everyone. */
    public void setProviderData(List<ConversationInfo> data) {
        List<ConversationInfo> copy;
        synchronized (dataSource) {
            dataSource.clear();
            if (data != null) {
                dataSource.addAll(data);
            }
            Collections.sort(dataSource);
            copy = new ArrayList<>(dataSource);
        }
        int unread = 0;
        for (ConversationInfo info : copy) {
            unread += info.getUnRead();
        }
        totalUnread = unread;
        for (DataListener l : dataListeners) {
            l.onDataChanged(copy);
        }
        for (MessageUnreadWatcher w : unreadWatchers) {
            w.updateUnread(totalUnread);
        }
    }

    public int getTotalUnreadMessageCount() {
        return totalUnread;
    }

    /** Paging offset of the friend list. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    /** Pins the conversation, or unpins a pinned one. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        if (conversation == null || conversation.getId() == null) {
            return;
        }
        Set<String> pinned = pinned();
        boolean top = !pinned.contains(conversation.getId());
        if (top) {
            pinned.add(conversation.getId());
        } else {
            pinned.remove(conversation.getId());
        }
        conversation.setTop(top);
        List<ConversationInfo> list = getDataSource();
        for (ConversationInfo info : list) {
            if (conversation.getId().equals(info.getId())) {
                info.setTop(top);
            }
        }
        setProviderData(list);
    }

    public boolean isTopConversation(String id) {
        return pinned().contains(id);
    }

    /** Deletes the conversation and its messages in the IM. */
    public void deleteConversation(int position, final ConversationInfo conversation) {
        if (conversation == null || conversation.getId() == null) {
            return;
        }
        deleteById(conversation.getId());
    }

    private void deleteById(final String id) {
        V2TIMManager.getConversationManager().deleteConversation(V2TIMConversationPrefix.C2C + id, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "deleteConversation error: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                pinned().remove(id);
                List<ConversationInfo> list = getDataSource();
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (id.equals(list.get(i).getId())) {
                        list.remove(i);
                    }
                }
                setProviderData(list);
                for (IntimateMsgUnreadWatcher w : intimateWatchers) {
                    w.Deletesucceed();
                }
            }
        });
    }

    /** Deletes the conversation with a friend from the friend list ({@code type} is the row's kind). */
    public void IntimateDelete(String userId, Object type) {
        if (userId != null) {
            deleteById(userId);
        }
    }

    public void deleteAllConversation() {
        for (ConversationInfo info : getDataSource()) {
            V2TIMManager.getConversationManager().deleteConversation(V2TIMConversationPrefix.C2C + info.getId(), null);
        }
        pinned().clear();
        setProviderData(new ArrayList<ConversationInfo>());
        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
            w.Deletesucceed();
        }
    }

    /** The friend was removed: the friend list watchers drop the row. */
    public void delFriendSuccess() {
        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
            w.Deletesucceed();
        }
    }

    /** Marks every conversation read. */
    public void AllRead() {
        List<ConversationInfo> list = getDataSource();
        for (ConversationInfo info : list) {
            if (info.getUnRead() > 0) {
                markRead(info.getId());
                info.setUnRead(0);
            }
        }
        setProviderData(list);
        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
            w.Readsucceed();
        }
    }

    /** Marks the conversations with friends read. */
    public void IntimateAllRead() {
        List<ConversationInfo> list = getDataSource();
        Set<String> friends;
        synchronized (friendIds) {
            friends = new HashSet<>(friendIds);
        }
        for (ConversationInfo info : list) {
            if (friends.contains(info.getId()) && info.getUnRead() > 0) {
                markRead(info.getId());
                info.setUnRead(0);
            }
        }
        setProviderData(list);
        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
            w.Readsucceed();
        }
        hideIntimateUnRead();
    }

    public void hideIntimateUnRead() {
        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
            w.IntimateMsgnum(false);
        }
    }

    /**
     * The chat with {@code conversation}'s peer is opening: its unread count is cleared and the friend list
     * clears its badge for it.
     */
    public void isInUnRead(ConversationInfo conversation) {
        if (conversation == null || conversation.getId() == null) {
            return;
        }
        currentChatId = conversation.getId();
        markRead(currentChatId);
        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
            w.refIntimate(currentChatId);
        }
        List<ConversationInfo> list = getDataSource();
        for (ConversationInfo info : list) {
            if (currentChatId.equals(info.getId())) {
                info.setUnRead(0);
            }
        }
        setProviderData(list);
    }

    /** The chat screen closed: its peer's messages count as unread again. */
    public void outOfChat() {
        currentChatId = null;
    }

    private static void markRead(String userId) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null);
    }

    /** One page of the friend list from the backend. */
    public void getMyFriends(final int offset, int count) {
        this.offset = offset;
        RemoteApi.fetchQList(offset, count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatConversation>>() {
                    @Override
                    public void accept(List<ChatConversation> list) {
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        synchronized (friendIds) {
                            if (offset == 0) friendIds.clear();
                            for (ChatConversation c : list) {
                                friendIds.add(c.to_userid);
                            }
                        }
                        ConversationManagerKit.this.offset = offset + list.size();
                        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
                            w.setIntimateOffSet(offset);
                            w.IntimateFriendInFo(list);
                        }
                        boolean unread = false;
                        for (ConversationInfo info : getDataSource()) {
                            if (info.getUnRead() > 0 && friendIds.contains(info.getId())) {
                                unread = true;
                            }
                        }
                        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
                            w.IntimateMsgnum(unread);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TUIKitLog.e(TAG, "getMyFriends failed: " + throwable);
                    }
                });
    }

    /** One page of the call log from the backend. */
    public void getCallLog(int offset, int count) {
        RemoteApi.fetchDataList(offset, count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CallRecord>>() {
                    @Override
                    public void accept(List<CallRecord> list) {
                        for (IntimateMsgUnreadWatcher w : intimateWatchers) {
                            w.getCallLog(list == null ? new ArrayList<CallRecord>() : list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TUIKitLog.e(TAG, "getCallLog failed: " + throwable);
                    }
                });
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(totalUnread);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public void addIntimateMsgUnreadWatcher(IntimateMsgUnreadWatcher watcher) {
        if (watcher != null && !intimateWatchers.contains(watcher)) {
            intimateWatchers.add(watcher);
        }
    }

    public void removeIntimateMsgUnreadWatcher(IntimateMsgUnreadWatcher watcher) {
        intimateWatchers.remove(watcher);
    }

    public void addDataListener(DataListener listener) {
        if (listener != null && !dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    /** Logout: the list and the unread total are emptied. */
    public void destroyConversation() {
        currentChatId = null;
        synchronized (friendIds) {
            friendIds.clear();
        }
        setProviderData(new ArrayList<ConversationInfo>());
    }

    private static final class V2TIMConversationPrefix {
        static final String C2C = "c2c_";
    }
}
