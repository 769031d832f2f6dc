/*
 * Binds product records into list rows and tracks one checked row by adapter position.
 * setSelectedIndex stores the new position and redraws the list, and each bind compares the row's
 * position with selectedIndex to choose the check icon and the background.
 */
package com.dorrerex.apppublicmodule;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.ProductRealm;

public class FastChargeAdapter extends BaseQuickAdapter<ProductRealm, BaseViewHolder> {

    /**
     * Adapter position of the checked row. It starts at 0, so the first row is checked before any
     * call, and no range check is made.
     */
    private int selectedIndex = 0;

    public FastChargeAdapter() {
        super(R.layout.list_item_fast_charge_product);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Redraws the whole list because both the old and the new checked rows must rebind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductRealm item) {
        bindProduct(helper, item);
    }

    protected void bindProduct(BaseViewHolder helper, ProductRealm product) {
        // A null or empty usable value is shown as an empty string in tv_coupon.
        helper.setText(R.id.tv_coin, String.format("%s %s", product.title, product.subtitle))
                .setText(R.id.tv_desc, product.description)
                .setText(R.id.tv_money, product.price)
                .setText(R.id.tv_coupon, TextUtils.isEmpty(product.usable) ? "" : product.usable);
        TextView tvCoin = helper.getView(R.id.tv_coin);
        // Only the row at position 0 gets the hot icon, whatever its product.
        tvCoin.setCompoundDrawablesWithIntrinsicBounds(0, 0, helper.getAdapterPosition() == 0 ? R.mipmap.ic_hot : 0, 0);
        TextView tvMoney = helper.getView(R.id.tv_money);
        tvMoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, selectedIndex == helper.getAdapterPosition() ? R.mipmap.ic_check : R.mipmap.ic_uncheck, 0);
        helper.itemView.setBackgroundResource(selectedIndex == helper.getAdapterPosition() ? R.drawable.bg_fast_charge_product_item_check : R.drawable.bg_fast_charge_product_item_uncheck);
        // The description block is hidden when description is null or empty, so rows without one
        // collapse.
        helper.getView(R.id.layout_desc).setVisibility(TextUtils.isEmpty(product.description) ? View.GONE : View.VISIBLE);
    }
}
