// Stand-in for the TUIKit fork (a source module, not served): rows of the intimate conversations list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.widget.ImageView;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.ChatConversation;
import com.tencent.qcloud.tim.uikit.R;

public class IntimateAdapter extends BaseQuickAdapter<ChatConversation, BaseViewHolder> {

    public IntimateAdapter() {
        super(R.layout.uikit_item_intimate_friend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatConversation item) {
        String title = TextUtils.isEmpty(item.nickname) ? item.to_userid : item.nickname;
        String lastMsg = item.lastmsg == null ? "" : item.lastmsg;
        helper.setText(R.id.conversation_title, title);
        helper.setText(R.id.conversation_last_msg, lastMsg);
        ImageView icon = helper.getView(R.id.conversation_icon);
        Glide.with(icon).load(item.avatar).into(icon);
        helper.addOnClickListener(R.id.conversation_icon);
    }
}
