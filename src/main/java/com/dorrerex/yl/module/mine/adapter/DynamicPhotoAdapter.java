/*
 * Shows one thumbnail per DynamicModel in a list. A video URL is preferred over the first entry of
 * the picture list, and a play icon is shown only on video items.
 */
package com.dorrerex.yl.module.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

public class DynamicPhotoAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    public DynamicPhotoAdapter() {
        super(R.layout.list_info_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        bind(helper, item);
    }

    protected void bind(BaseViewHolder helper, DynamicModel item) {
        ImageView imgPhoto = helper.getView(R.id.iv_info_photo);
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            GlideUtils.getInstance().display(item.getVideoUrl(), imgPhoto);
        } else if (item.getPictureList() != null && !item.getPictureList().isEmpty()) {
            String url = item.getPictureList().get(0);
            GlideUtils.getInstance().display(url, imgPhoto);
        }
        // The second argument is the visible flag, so the play icon shows for an item with a
        // non-empty video URL and is set to GONE for a picture-only item.
        helper.setGone(R.id.iv_video_play, !TextUtils.isEmpty(item.getVideoUrl()));
    }
}
