/*
 * Displays one GrowingBadge as an image with a value and a label, inflated from growing_item into
 * this vertical, centred LinearLayout. Each constructor ends in initViews, which inflates and
 * binds the child views so that setGrowing can fill them. setGrowing keeps the badge for
 * getGrowing and, for a non-null badge, loads its image at the badge's size given in dp.
 */
package com.dorrerex.yl.module.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.GrowingBadge;

public class GrowingItemView extends LinearLayout {

    @BindView(R.id.iv_src)
    ImageView ivSrc;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    private GrowingBadge growing;


    public GrowingItemView(Context context) {
        this(context, null);
    }

    public GrowingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrowingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.growing_item, this, true);
        // Binding has to follow the inflate, because only then are the children it looks up
        // attached to this view.
        ButterKnife.bind(this);
        //定义总布局居中
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

    }

    public GrowingBadge getGrowing() {
        return growing;
    }

    public void setGrowing(GrowingBadge growing) {
        this.growing = growing;
        // A null badge is still stored, but the views keep whatever they showed before.
        if (growing != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            //dip转像数 注意像素的单位之间比例关系
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, growing.getWidth(), displayMetrics);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, growing.getHeight(), displayMetrics);
            PicassoUtils.loadWithSize(growing.getSrc(), ivSrc, width, height);
            tvLabel.setText(growing.getLabel());
            tvValue.setText(String.valueOf(growing.getValue()));
        }
    }

}
