/*
 * View contract with paired callbacks to show and hide a refresh indicator.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;

public interface RefreshView extends MvpView {

    void showRefresh();

    void hideRefresh();

}
