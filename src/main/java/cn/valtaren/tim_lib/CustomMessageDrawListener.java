/*
 * Draws custom IM messages into the chat list. onDraw ignores null input and non-custom elements,
 * decodes the custom element's bytes to a string and parses it with CustomMsgParser. It then picks
 * a view holder by the parsed command. The holder gets the self flag and the parsed message and is
 * added to the parent either as message content or as a whole item view.
 */
package cn.valtaren.tim_lib;

import android.content.Context;

import cn.valtaren.tim_lib.customholder.BaseCustomMsgHolder;
import cn.valtaren.tim_lib.customholder.CustomMsgViewHolderGift;
import cn.valtaren.tim_lib.customholder.CustomMsgViewHolderText;
import cn.valtaren.tim_lib.customholder.CustomMsgViewHolderTipsText;

import com.dorrerex.apppublicmodule.msg.CustomMsgParser;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMessageDrawListener implements IOnCustomMessageDrawListener {

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        if (messageInfo == null || parent == null || parent.getContext() == null) {
            return;
        }
        if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        // new String(byte[]) decodes with the platform default charset.
        String data = new String(customElem.getData());

        BaseCustomMsg baseCustomMsg = CustomMsgParser.parse(data);

        // The flag comes from isSelf and is passed to setSelf unchanged.
        boolean left = messageInfo.isSelf();

        Context context = parent.getContext();
        // Data that parses to null draws nothing.
        if (baseCustomMsg == null) {
            return;
        }

        // gift and TEXT holders go into the message content area. TIPS_TEXT is added as a whole
        // item view, so addChild stays false for it.
        boolean addChild = false;
        BaseCustomMsgHolder customMsgHolder = null;
        try {
            if ("gift".equals(baseCustomMsg.command)) {
                customMsgHolder = new CustomMsgViewHolderGift(context);
                addChild = true;
            } else if ("TEXT".equals(baseCustomMsg.command)) {
                customMsgHolder = new CustomMsgViewHolderText(context);
                addChild = true;
            } else if ("TIPS_TEXT".equals(baseCustomMsg.command)) {
                customMsgHolder = new CustomMsgViewHolderTipsText(context);
            }

            customMsgHolder.setSelf(left).setData(baseCustomMsg);
            if (addChild) {
                parent.addMessageContentView(customMsgHolder);
            } else {
                parent.addMessageItemView(customMsgHolder);
            }
        } catch (Exception ex) {
            // Any exception while building or adding the holder is printed, and the message is
            // left undrawn.
            ex.printStackTrace();
        }
    }
}
