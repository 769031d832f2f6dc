/*
 * View contract with one callback telling the screen to show its empty state.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;

public interface EmptyStateView extends MvpView {

    void showEmpty();

}
