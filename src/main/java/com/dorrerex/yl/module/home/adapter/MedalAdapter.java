/*
 * Shows MedalItem images in square cells sized from the screen width and loaded through Glide;
 * convert casts each item to MedalItem.
 */
package com.dorrerex.yl.module.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.MedalItem;

public class MedalAdapter extends BaseQuickAdapter {


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMedal(helper, (MedalItem) item);
    }

    public MedalAdapter() {
        super(R.layout.item_medal_layout);
    }

    protected void bindMedal(BaseViewHolder helper, MedalItem item) {
        ImageView medalView = helper.getView(R.id.iv_medal);
        // Four cells share the screen width minus 90 dp. At 1080 px with 90 dp = 270 px, (1080 -
        // 270)/4 = 202 px.
        int width = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(90)) / 4;
        ViewGroup.LayoutParams lp = medalView.getLayoutParams();
        lp.width = width;
        lp.height = width;
        GlideUtils.getInstance().display(item.getImage(), medalView);

    }

}
