package cn.valtaren.tim_lib;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * The options dialog of a row in the message list (pin, close friend, remark, delete): the same
 * dialog as ConversationOptionsDialog, opened from the conversation list.
 */
public class ConversationMoreDialog extends ConversationOptionsDialog {

    public ConversationMoreDialog(Context context, ConversationInfo conversationInfo, int position, boolean isFriend) {
        super(context, conversationInfo, position, isFriend);
    }
}
