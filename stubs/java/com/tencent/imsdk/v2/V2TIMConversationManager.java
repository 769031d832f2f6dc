// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): the logged-in user's conversation
// list of the in-process IM (newest first), deletion, drafts and the conversation listener.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private volatile V2TIMConversationListener listener;

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = IMStore.conversations(user);
        Collections.sort(all, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(b.lastTime(), a.lastTime());
            }
        });
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        if (callback != null) callback.onSuccess(new V2TIMConversationResult(to, to >= all.size(), page));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation conversation = user == null ? null : IMStore.conversation(user, peerOf(conversationID), false);
        if (conversation == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found");
            return;
        }
        if (callback != null) callback.onSuccess(conversation);
    }

    /** Deletes the logged-in user's conversation ("c2c_" + peer id) with its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMStore.removeConversation(user, peerOf(conversationID));
        if (callback != null) callback.onSuccess();
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation conversation = user == null ? null : IMStore.conversation(user, peerOf(conversationID), false);
        if (conversation == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found");
            return;
        }
        conversation.draftText = draftText;
        conversation.draftTimestamp = draftText == null ? 0 : System.currentTimeMillis() / 1000;
        notifyChanged(conversation, false);
        if (callback != null) callback.onSuccess();
    }

    static String peerOf(String conversationID) {
        if (conversationID != null && conversationID.startsWith(V2TIMConversation.CONVERSATION_C2C_PREFIX)) {
            return conversationID.substring(V2TIMConversation.CONVERSATION_C2C_PREFIX.length());
        }
        return conversationID;
    }

    void notifyChanged(final V2TIMConversation conversation, final boolean created) {
        final V2TIMConversationListener l = listener;
        if (l == null) {
            return;
        }
        IMStore.runOnMain(new Runnable() {
            @Override
            public void run() {
                List<V2TIMConversation> list = new ArrayList<>();
                list.add(conversation);
                if (created) {
                    l.onNewConversation(list);
                } else {
                    l.onConversationChanged(list);
                }
            }
        });
    }
}
