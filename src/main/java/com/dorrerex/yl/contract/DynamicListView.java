/*
 * View contract for a list of dynamics: it receives the items, text messages, a signal to hide
 * loading, a position to show and BlogWrapper updates for one item at a given position.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

/**
 * Dynamics arrive as an io.realm RealmList instead of a List.
 */
public interface DynamicListView extends MvpView {

    void showDynamics(RealmList<DynamicModel> dynamics);

    void showMessage(String s);

    void hideLoading();


    void showPosition(int pos);

    void updateItem(BlogWrapper blogWrapper, int position);
}
