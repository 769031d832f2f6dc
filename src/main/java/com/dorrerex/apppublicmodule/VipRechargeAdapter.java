/*
 * Binds VIP plan records into list rows, with one checked row chosen by adapter position. Each
 * bind builds a rounded, stroked drawable from the strings stored by setColors and uses it as the
 * checked row's background. Other rows get a drawable resource instead. setSelectedIndex redraws
 * every row, so each row rebinds against the new index.
 */
package com.dorrerex.apppublicmodule;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dalretec.modellib.data.model.VipRecharge;

/**
 * VIP plan adapter; the checked row uses the colors passed to setColors, unchecked rows use each
 * item's own titleColor.
 */
public class VipRechargeAdapter extends BaseQuickAdapter<VipRecharge.VipList, BaseViewHolder> {

    /**
     * Position of the checked row. It is 0 by default, so the first plan is checked until this
     * changes.
     */
    private int selectedIndex = 0;
    private String bgColor, strokeColor, checkedTextColor;

    public VipRechargeAdapter() {
        super(R.layout.list_item_vip_recharge);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Only stores the strings and does not redraw, so call it before data is shown or follow it
     * with a refresh. All three must be parseable by Color.parseColor: every bind parses
     * strokeColor and bgColor, and the checked row also parses checkedTextColor.
     */
    public void setColors(String bgColor, String strokeColor, String checkedTextColor) {
        this.bgColor = bgColor;
        this.strokeColor = strokeColor;
        this.checkedTextColor = checkedTextColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipRecharge.VipList item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, VipRecharge.VipList item) {
        helper.setText(R.id.tv_price, item.price);
        ImageView mImg = (ImageView) helper.getView(R.id.img);
        TextView mDescription = (TextView) helper.getView(R.id.tv_description);
        TextView mTitle = (TextView) helper.getView(R.id.tv_title);
        TextView mPrice = (TextView) helper.getView(R.id.tv_price);
        ImageView mChecked = (ImageView) helper.getView(R.id.img_cheked);
        mTitle.setText(item.title);

        // The drawable is built before the checked test, so bgColor and strokeColor are parsed for
        // every row, checked or not. It has a 1 px stroke and a 5 px corner radius.
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(1, Color.parseColor(strokeColor));
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setCornerRadius(5.0f);

        gd.setColor(Color.parseColor(bgColor));

        // The description is parsed as HTML. The overload with a flag exists from API 24, and
        // older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mDescription.setText(Html.fromHtml(item.description, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mDescription.setText(Html.fromHtml(item.description));
        }
        GlideUtils.getInstance().display(item.icon, mImg);
        // Both branches set the background, title color, price color and check icon, so a recycled
        // row never keeps the look of its previous position.
        if (selectedIndex == helper.getAdapterPosition()) {
            helper.itemView.setBackground(gd);
            mPrice.setTextColor(Color.parseColor(checkedTextColor));

            mTitle.setTextColor(Color.parseColor(checkedTextColor));
            mChecked.setVisibility(View.VISIBLE);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.bg_vip_charge_product_item_uncheck);

            // item.titleColor must be a parseable color string or binding throws.
            mTitle.setTextColor(Color.parseColor(item.titleColor));
            mChecked.setVisibility(View.GONE);
            mPrice.setTextColor(Color.parseColor(item.titleColor));
        }
    }
}
