/*
 * Adapter for received gift records. Each row loads the gift image and shows text such as "Rose X
 * 3", with everything after the name drawn in red.
 */
package com.dorrerex.yl.module.home;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.GiftRecord;

/**
 * 我收到的礼物的适配器
 */

public class MyGiftAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        // Every item is cast to GiftRecord, so the list must hold only that type.
        setGiftItem(baseViewHolder, (GiftRecord) item);
    }


    public MyGiftAdapter() {
        super(R.layout.list_item_mygift);
    }

    protected void setGiftItem(BaseViewHolder baseViewHolder, GiftRecord item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_gift);
        PicassoUtils.load(item.image, imageView);
        String giftNmaes = String.format("%s X %s", item.name, item.num);
        Spannable spannable = new SpannableString(giftNmaes);
        // The span starts at item.name.length() because the formatted text begins with the name.
        // For name "Rose" and num 3, the text "Rose X 3" has length 8, so characters 4 to 8, " X
        // 3", turn red. This requires name to be non-null.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), item.name.length(), giftNmaes.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.tv_name_sum, spannable);
    }
}
