/*
 * Sends custom chat messages through a C2CChatManagerKit owned by the presenter, and destroys that
 * kit when the view detaches.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.RecordView;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class ChatPresenter extends BasePresenter2<RecordView> {


    private C2CChatManagerKit chatKit = new C2CChatManagerKit();

    public ChatPresenter(RecordView mView) {
        super(mView);
    }



    /**
     * The custom message is turned into JSON with toJson and wrapped as a chat message. The chat
     * info is set on the kit right before each send, so the message goes to the chat passed in.
     * Call this only before detachView, because chatKit is null afterwards.
     */
    public void sendCustomMessage(ChatInfo chatInfo, BaseCustomMsg customMsg) {
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(customMsg.toJson());
        chatKit.setCurrentChatInfo(chatInfo);
        chatKit.sendMessage(messageInfo, false, null);

    }


    @Override
    public void detachView() {
        super.detachView();
        // Because of the null check, a second detachView call does nothing.
        if (chatKit != null) {
            chatKit.destroyChat();
            chatKit = null;
        }
    }


    public void onCreate() {}
}
