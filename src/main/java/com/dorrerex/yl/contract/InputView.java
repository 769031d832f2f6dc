/*
 * View contract for an input screen: receives a message, a DataList of items, and title and
 * subtitle strings.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.DataList;

public interface InputView extends MvpView {
    void showInputMessage(String message);

    void showInputItem(DataList items);

    void showInputTitle(String value);

    void showInputSubtitle(String value);

}
