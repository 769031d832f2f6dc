/*
 * Lays out Plist photos as equal square cells, three to a row, and loads each photo. A tap on the
 * image goes to the adapter's child-click listener.
 */
package com.dorrerex.yl.module.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.Plist;

public class ManagePhotoAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    /**
     * Side length in pixels of every square cell, computed once in the constructor from the screen
     * width.
     */
    private int itemSize;

    public ManagePhotoAdapter() {
        super(R.layout.list_manage_photo);
        // Takes 48dp of horizontal spacing off the screen width and splits the rest three ways;
        // e.g. a 1080px screen at 3x density gives (1080 - 144) / 3 = 312px.
        itemSize = (ScreenUtil.screenWidth - ScreenUtil.dp2px(48.0F))/3;
    }

    @Override
    protected void convert(BaseViewHolder helper, Plist item) {
        bind(helper, item);
    }

    protected void bind(final BaseViewHolder helper, Plist item) {
        ImageView imgPhoto = helper.getView(R.id.iv_manage_photo);
        helper.addOnClickListener(R.id.iv_manage_photo);
        // The view's own LayoutParams are edited in place, so every cell gets the same square size
        // whatever the XML declares.
        ViewGroup.LayoutParams layoutParams = imgPhoto.getLayoutParams();
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        GlideUtils.getInstance().display(item.getPhotoUrl(), imgPhoto);
    }
}
