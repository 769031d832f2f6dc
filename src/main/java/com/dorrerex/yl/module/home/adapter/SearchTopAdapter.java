/*
 * Binds UserFullInfo entries into fixed-width cells of a five-across search strip: avatar,
 * nickname, greeting text, and an optional city-online tag icon looked up in ItemCache. The cell
 * width is computed once per adapter from the screen width. Each bind replaces the layout params
 * of the background, the container and the avatar.
 */
package com.dorrerex.yl.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.util.ItemCache;

public class SearchTopAdapter extends BaseQuickAdapter {
    /**
     * Five cells share the screen width minus 52 dp. At 1080 px with 52 dp = 156 px, (1080 -
     * 156)/5 = 184 px after integer division.
     */
    private int itemWidth = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(52)) / 5;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSearchTop(helper, (UserFullInfo) item);
    }

    public SearchTopAdapter() {
        super(R.layout.item_search_top);
    }


    protected void bindSearchTop(BaseViewHolder helper, UserFullInfo item) {
        View bgHead = helper.getView(R.id.bg_head);
        // Fresh RelativeLayout params replace the ones from the layout file, so any margins or
        // rules set there are dropped for these views.
        bgHead.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        helper.getView(R.id.itemView).setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        View ivHead = helper.getView(R.id.iv_head);
        ivHead.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        GlideUtils.getInstance().display(item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_city, item.getHelloText());

        ImageView ivTag = helper.getView(R.id.iv_tag);
        // Only the first id in cityOnline is looked up; a missing cache entry or a zero dimension
        // hides the tag.
        if(item.getCityOnline() != null && !item.getCityOnline().isEmpty()) {
            ImageInfo icon = ItemCache.getInstance().findById((String) item.getCityOnline().get(0));
            if(icon != null && icon.getWidth() != 0 && icon.getHeight() != 0) {
                ViewGroup.LayoutParams lp = ivTag.getLayoutParams();
                // The tag is 12 dp high, and its width keeps the image's ratio in whole dp before
                // conversion: a 36x12 icon gives 12*36/12 = 36 dp.
                lp.width = ScreenUtil.dpToPx(12* icon.getWidth()/ icon.getHeight());
                lp.height = ScreenUtil.dpToPx(12);
                ivTag.setLayoutParams(lp);

                GlideUtils.getInstance().display(icon.getUrl(), ivTag);
                ivTag.setVisibility(View.VISIBLE);

            } else {
                ivTag.setVisibility(View.GONE);
            }
        } else {
            ivTag.setVisibility(View.GONE);
        }
    }
}
