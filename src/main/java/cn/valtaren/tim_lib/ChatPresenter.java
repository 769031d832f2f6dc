/*
 * Sends chat messages through a C2CChatManagerKit that the presenter owns from construction until
 * destroyChat. Callers pass the chat info and the message to sendChatMessage. They call
 * destroyChat once the chat is finished.
 */
package cn.valtaren.tim_lib;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatPresenter extends BasePresenter2<ChatView> {

    private C2CChatManagerKit chatManager = new C2CChatManagerKit();

    public ChatPresenter(ChatView view) {
        super(view);
    }

    public void release() {

    }

    /**
     * Either argument may be null: a null chatInfo keeps whatever chat the manager already has,
     * and a null message sends nothing.
     */
    public void sendChatMessage(ChatInfo chatInfo, MessageInfo messageInfo) {
        if (chatInfo != null) {
            chatManager.setCurrentChatInfo(chatInfo);
        }

        if (messageInfo != null) {
            chatManager.sendMessage(messageInfo, false, null);
        }
    }

    public void destroyChat() {
        if (chatManager != null) {
            chatManager.destroyChat();
            // After this the manager is null, so repeated destroyChat calls do nothing and
            // sendChatMessage must not follow.
            chatManager = null;
        }
    }


    @Override
    public void detachView() {
        super.detachView();
    }
}
