// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): a C2C conversation of one owner in
// the in-process IM, holding its messages (oldest first) and the owner's unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int CONVERSATION_TYPE_INVALID = 0;
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
    static final String CONVERSATION_C2C_PREFIX = "c2c_";

    final String owner;
    final String userID;
    String showName;
    String faceUrl;
    int unreadCount;
    String draftText;
    long draftTimestamp;
    final transient List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(String owner, String userID) {
        this.owner = owner;
        this.userID = userID;
    }

    public String getConversationID() {
        return CONVERSATION_C2C_PREFIX + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return null;
    }

    public String getShowName() {
        return showName == null || showName.isEmpty() ? userID : showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupType() {
        return null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        synchronized (IMStore.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    long lastTime() {
        V2TIMMessage last = getLastMessage();
        return last == null ? draftTimestamp : Math.max(last.timestamp, draftTimestamp);
    }
}
