/*
 * Displays each Plist photo scaled with CENTER_INSIDE so the whole image fits inside its view,
 * skipping null items.
 */
package com.dorrerex.yl.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.Plist;

public class PhoneViewAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    public PhoneViewAdapter() {
        super(R.layout.list_phone_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Plist item) {
        bind(helper, item);
    }

    protected void bind(BaseViewHolder helper, Plist item) {
        // A null item returns early and leaves the cell as it was, so the data list may hold null
        // entries without failing here.
        if (item == null) {
            return;
        }
        ImageView imgPhoto = helper.getView(R.id.iv_view_pic);
        GlideUtils.getInstance().displayWithScale(item.getPhotoUrl(), imgPhoto, ImageView.ScaleType.CENTER_INSIDE);
    }

}
