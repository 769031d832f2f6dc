/*
 * Fills one product row per list item: BaseQuickAdapter inflates list_item_product for each row
 * and calls convert, which hands the work to bindProduct to set the image, price button, titles
 * and coupon text.
 */
package com.dorrerex.apppublicmodule.module.mine.product;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.apppublicmodule.R;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dalretec.modellib.data.model.Product;

public class ProductAdapter extends BaseQuickAdapter<Product,BaseViewHolder> {
    /**
     * Every row uses this single layout; no other item layouts are registered.
     */
    public ProductAdapter(){
        super(R.layout.list_item_product);
    }
    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        bindProduct(helper, item);
    }

    /**
     * 绑定充值数据
     */
    protected void bindProduct(BaseViewHolder holder, Product item) {
        GlideUtils.getInstance().displayWithScale(item.icon, (ImageView) holder.getView(R.id.iv_product), ImageView.ScaleType.FIT_CENTER);
        // The coupon falls back to an empty string, so a recycled row does not keep the previous
        // item's coupon text.
        holder.setText(R.id.btn_pay, item.priceText)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_sub_title, item.subtitle)
                .setText(R.id.tv_coupon, TextUtils.isEmpty(item.usable) ? "" : item.usable);
    }
}
