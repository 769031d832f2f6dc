/*
 * Marker view contract adding no methods beyond those inherited from MvpView.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;

public interface BaseDynamicView extends MvpView {
}
