// Stand-in for the TUIKit fork (a source module, not served): the chat a screen is opened on, with the
// fork's extra fields (intimacy, reminders and their colours, gifts, quick replies, chat tips).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatInfo implements Serializable {
    private String chatName;
    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    private boolean isTopChat;
    private int intimacy;
    private List<String> remind = new ArrayList<>();
    private List<String> remindcolor = new ArrayList<>();
    private List gifts = new ArrayList<>();
    private List quickReply = new ArrayList<>();
    private String chatTips;
    private String chatTips_style;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** V2TIMConversation.V2TIM_C2C (1) or V2TIM_GROUP (2). */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isTopChat() {
        return isTopChat;
    }

    public void setTopChat(boolean topChat) {
        isTopChat = topChat;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public List<String> getRemind() {
        return remind;
    }

    public void setRemind(List<String> remind) {
        this.remind = remind;
    }

    public List<String> getRemindcolor() {
        return remindcolor;
    }

    public void setRemindcolor(List<String> remindcolor) {
        this.remindcolor = remindcolor;
    }

    public List getGifts() {
        return gifts;
    }

    public void setGifts(List gifts) {
        this.gifts = gifts;
    }

    public List getQuickReply() {
        return quickReply;
    }

    public void setQuickReply(List quickReply) {
        this.quickReply = quickReply;
    }

    public String getChatTips() {
        return chatTips;
    }

    public void setChatTips(String chatTips) {
        this.chatTips = chatTips;
    }

    public String getChatTips_style() {
        return chatTips_style;
    }

    public void setChatTips_style(String chatTips_style) {
        this.chatTips_style = chatTips_style;
    }

    @Override
    public String toString() {
        return "ChatInfo{chatName='" + chatName + "', type=" + type + ", id='" + id + "', isTopChat=" + isTopChat + "}";
    }
}
