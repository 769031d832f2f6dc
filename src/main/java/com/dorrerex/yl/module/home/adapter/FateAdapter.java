/*
 * Binds UserFullInfo items into the item_home_fate row: avatar, nickname, and a chat button whose
 * taps reach the adapter's child-click listener. convert casts each raw item to UserFullInfo, so
 * the data list must hold only that type.
 */
package com.dorrerex.yl.module.home.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.yl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalretec.modellib.data.model.UserFullInfo;

public class FateAdapter extends BaseQuickAdapter {


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFate(helper, (UserFullInfo) item);
    }


    public FateAdapter() {
        super(R.layout.item_home_fate);
    }

    /**
     * A null item leaves the recycled row's views as they were, including the previous avatar and
     * name.
     */
    protected void bindFate(BaseViewHolder helper, UserFullInfo item) {

        RoundedImageView imageView = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.iv_name);
        LinearLayout chatLay = helper.getView(R.id.go_chat_layout);
        if (item!=null){
            // The avatar only loads when a URL exists; otherwise the recycled row's image is cleared.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                PicassoUtils.load(item.getAvatar(),imageView);
            } else {
                imageView.setImageDrawable(null);
            }
            tvName.setText(item.getNickname());
            // Registered on every bind so that a tap on go_chat_layout is reported through
            // BaseQuickAdapter's item-child-click callback.
            helper.addOnClickListener(R.id.go_chat_layout);
        }
    }
}
