/*
 * A memberless presenter built on the raw BasePresenter2 type.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;

public class PlaceholderPresenter extends BasePresenter2 {
}
