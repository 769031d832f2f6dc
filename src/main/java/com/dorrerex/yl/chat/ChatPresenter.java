/*
 * Presenter that sends one-to-one chat messages through a C2CChatManagerKit it owns, and releases
 * that kit when the view detaches.
 */
package com.dorrerex.yl.chat;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatPresenter extends BasePresenter2<ChatView> {

    private C2CChatManagerKit chatKit = new C2CChatManagerKit();

    public ChatPresenter(ChatView view) {
        super(view);
    }

    public void sendMessage(MessageInfo messageInfo, String toUserId) {
        chatKit.globSendMessage(messageInfo, toUserId, 1);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Nulling the kit after destroyChat makes a repeated detachView skip the destroy;
        // sendMessage must not be called after detach.
        if (chatKit != null) {
            chatKit.destroyChat();
            chatKit = null;
        }
    }

}
