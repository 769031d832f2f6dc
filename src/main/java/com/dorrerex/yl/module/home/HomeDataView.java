/*
 * Contract through which a presenter hands a loaded list of user records to its view.
 */
package com.dorrerex.yl.module.home;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.UserFullInfo;

import java.util.List;

public interface HomeDataView extends MvpView {

    void showData(List<UserFullInfo> list);
}
