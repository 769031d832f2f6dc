/*
 * Binds Gift items into list_item_giftshop rows of a BaseQuickAdapter list. Each row shows the
 * gift's name in the tv_price view, loads the gift image with Glide, and shows a tag icon whose
 * image data is looked up by tag in ItemCache. setStyle stores a style flag and redraws every row;
 * only style 1 changes the row background.
 */
package cn.valtaren.tim_lib.c;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.util.ItemCache;
import com.tencent.qcloud.tim.uikit.R;

public class GiftAdapter extends BaseQuickAdapter<Gift,BaseViewHolder> {
    private int style;

    public GiftAdapter() {
        super(R.layout.list_item_giftshop);
    }

    public void setStyle(int style) {
        this.style = style;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Gift item) {
        bindGiftItem(helper, item);
    }

    protected void bindGiftItem(BaseViewHolder helper, Gift item) {
        helper.setText(R.id.tv_price, String.valueOf(item.name));
        LinearLayout layout = helper.getView(R.id.ll_layout);
        if (style == 1) {
            layout.setBackgroundResource(R.drawable.ic_wishgift_round5_sp);
        }

        ImageView giftImageView = helper.getView(R.id.iv_gift);
        GlideUtils.getInstance().display(item.image, giftImageView);

        ImageView vipView = helper.getView(R.id.iv_tag);
        // With no tag the icon is hidden and binding ends here.
        if (TextUtils.isEmpty(item.tag)) {
            vipView.setVisibility(View.GONE);
            return;
        }

        ImageInfo imageInfo = ItemCache.getInstance().findById(item.tag);
        // A tag with no cached ImageInfo returns without touching the icon, so its visibility
        // stays whatever the row view already had.
        if (imageInfo == null) return;
        // The cached width and height are taken as dp and converted to pixels for the image load
        // size.
        PicassoUtils.loadWithSize(imageInfo.url, vipView, ScreenUtil.dp2px(imageInfo.width), ScreenUtil.dp2px(imageInfo.height));
        vipView.setVisibility(View.VISIBLE);
    }
}
