/*
 * Callback through which an implementer receives a MessageInfo to send.
 */
package cn.valtaren.tim_lib.chat;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface MessageSender {
    void sendMessage(MessageInfo messageInfo);
}
