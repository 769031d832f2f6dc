/*
 * Shows a post's image URLs in fixed-size grid cells whose dimensions depend on the image count
 * given at construction, and puts a play icon over every cell when the post has a media path. The
 * size is computed once in the constructor; updateData replaces the media path and the list but
 * keeps that size.
 */
package com.dorrerex.yl.module.blogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;

import io.realm.RealmList;

import java.util.List;

public class CommunityPicAdapter
        extends BaseQuickAdapter<String, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    private int itemWidth;
    private int itemHeight;
    private String mediaPath; //多媒体文件地址

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPic(helper, item);
    }

    /**
     * Uses the Realm list as the adapter's initial data and sizes cells by size.
     */
    CommunityPicAdapter(final String mediaPath, final int size, RealmList<String> data) {
        super(R.layout.item_community_pic, data);
        this.mediaPath = mediaPath;
        computeItemSize(size);
    }

    /**
     * Starts with no data and a null mediaPath, so the play icon stays hidden until updateData
     * supplies a path.
     */
    CommunityPicAdapter(int size) {
        super(R.layout.item_community_pic);
        computeItemSize(size);
    }

    /**
     * Count to dp: above 3 gives 95x95, exactly 3 gives 95x133, 2 gives 150x203, and 1, 0 or
     * negative gives 152x203, each converted to pixels.
     */
    private void computeItemSize(int size) {
        if (size > 3) {
            itemWidth = ScreenUtil.dp2px(AppContext.getContext(), 95);
            itemHeight = ScreenUtil.dp2px(AppContext.getContext(), 95);
        } else if (size == 3) {
            itemWidth = ScreenUtil.dp2px(AppContext.getContext(), 95);
            itemHeight = ScreenUtil.dp2px(AppContext.getContext(), 133);
        } else if (size == 2) {
            itemWidth = ScreenUtil.dp2px(AppContext.getContext(), 150);
            itemHeight = ScreenUtil.dp2px(AppContext.getContext(), 203);
        } else {
            itemWidth = ScreenUtil.dp2px(AppContext.getContext(), 152);
            itemHeight = ScreenUtil.dp2px(AppContext.getContext(), 203);
        }
    }

    /**
     * Cell size is not recomputed, so a list of a different length keeps the earlier dimensions.
     */
    public void updateData(String mediaPath, List<String> data) {
        this.mediaPath = mediaPath;
        setNewData(data);
    }

    public String getMediaPath() {
        return mediaPath;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    protected void bindPic(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.iv_pic);
        // Applies the precomputed size on every bind, recycled views included.
        view.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemHeight));
        GlideUtils.getInstance().display(item, view);
        // The play icon is visible when mediaPath is non-empty and gone when it is null or empty,
        // the same for every cell.
        helper.setGone(R.id.iv_play, !TextUtils.isEmpty(mediaPath));
    }


}
