/*
 * Renders each Plist item as one photo cell in a list, using the list_info_photo layout and
 * loading images through GlideUtils; convert hands every item to the overridable bind method.
 */
package com.dorrerex.yl.module.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.Plist;

public class AddPhotoAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    public AddPhotoAdapter() {
        super(R.layout.list_info_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, Plist item) {
        bind(helper, item);
    }

    protected void bind(BaseViewHolder helper, Plist item) {
        ImageView imgPhoto = helper.getView(R.id.iv_info_photo);
        // An empty or null photo URL shows the add placeholder drawable instead, so a blank Plist
        // entry serves as the add-photo slot.
        if (TextUtils.isEmpty(item.getPhotoUrl())) {
            GlideUtils.getInstance().display(R.mipmap.bg_photo_add, imgPhoto);
        } else {
            GlideUtils.getInstance().display(item.getPhotoUrl(), imgPhoto);
        }
    }
}
