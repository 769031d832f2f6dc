/*
 * Fixes BaseQuickAdapter's item type to UserFullInfo and its holder type to BaseViewHolder, and
 * leaves each subclass to pick its layout and bind the rows.
 */
package com.dorrerex.yl.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.UserFullInfo;

public abstract class HomeBaseAdapter extends BaseQuickAdapter<UserFullInfo, BaseViewHolder> {


    public HomeBaseAdapter(int layout) {
        super(layout);
    }


}
