/*
 * View contract for a detail screen: it receives a list of MessageInfo2 items, text messages, and
 * BlogWrapper updates paired with a list position.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.MessageInfo2;

import java.util.List;

public interface DynamicDetailView extends MvpView {

    void showItems(List<MessageInfo2> dynamics);

    void showMessage(String s);

    void onItemChanged(BlogWrapper wrapper, int position);
}
