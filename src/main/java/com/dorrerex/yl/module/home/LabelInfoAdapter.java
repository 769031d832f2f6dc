/*
 * List adapter that inflates one row layout per label and fills its name and value text views from
 * each item. convert casts every item to LabelInfo, so the list must hold only that type.
 */
package com.dorrerex.yl.module.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.LabelInfo;

public class LabelInfoAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        setLabelText(baseViewHolder, (LabelInfo)item);
    }


    public LabelInfoAdapter() {
        super(R.layout.item_label_info_view);
    }

    protected void setLabelText(BaseViewHolder baseViewHolder, LabelInfo item) {
        baseViewHolder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, item.getValue());
    }
}
