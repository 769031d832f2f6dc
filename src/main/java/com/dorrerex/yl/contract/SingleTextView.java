/*
 * View contract with one callback that receives a single string result.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;

public interface SingleTextView extends MvpView {
    void showText(String result);
}
