/*
 * Binds FullLanguge items to item_languge rows, writing each item's content into
 * full_languge_text. convert delegates to bindLanguage, which subclasses can override; null items
 * leave the row untouched.
 */
package cn.valtaren.tim_lib;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.msg.FullLanguge;
import com.tencent.qcloud.tim.uikit.R;

public class LanguageAdapter extends BaseQuickAdapter<FullLanguge, BaseViewHolder> {
    public LanguageAdapter() {
        super(R.layout.item_languge);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullLanguge item) {
        bindLanguage(helper, item);
    }

    protected void bindLanguage(BaseViewHolder helper, FullLanguge item) {

        if (item != null) {
            helper.setText(R.id.full_languge_text, item.content);

        }
    }
}
