/*
 * Lists quick-reply strings, one text view per item, and registers that view for child clicks so
 * the host can react through the adapter's child-click listener.
 */
package cn.valtaren.tim_lib.quickreply;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;

public class QuickReplyAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are cast to String, so any other item type throws ClassCastException.
        bindQuickReply(helper, (String) item);
    }

    public QuickReplyAdapter() {
        super(R.layout.chat_list_item_quickreply);
    }


    protected void bindQuickReply(BaseViewHolder helper, String text) {
        helper.setText(R.id.quick_reply_text, text);
        helper.addOnClickListener(R.id.quick_reply_text);
    }
}
