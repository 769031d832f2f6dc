// Stand-in for the TUIKit fork (a source module, not served): what the input panel asks of the chat screen.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.dalretec.modellib.data.model.UserProfile;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public interface IChatLayout {
    ChatInfo getChatInfo();

    void setChatInfo(ChatInfo chatInfo);

    /** The peer's profile. */
    UserProfile getChatUser();

    void showGiftDialog();

    void sendGift(GiftChatMsg giftChatMsg);
}
