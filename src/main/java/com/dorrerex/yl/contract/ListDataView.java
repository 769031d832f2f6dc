/*
 * View contract with one callback that receives a list of UserFullInfo entries.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.UserFullInfo;

import java.util.List;

public interface ListDataView  extends MvpView {
    void showDataList(List<UserFullInfo> friends);
}
