/*
 * View contract with one callback that receives an UpgradeInfo result to display.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.UpgradeInfo;

public interface ActionView extends MvpView {

    void showActionInfo(UpgradeInfo result);
}
