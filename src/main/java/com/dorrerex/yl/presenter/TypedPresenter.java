/*
 * Passes a view bounded by ActivityStateListener to BasePresenter2, so subclasses fix the view
 * type.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;
import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;

public class TypedPresenter<K extends ActivityStateListener> extends BasePresenter2<K> {

    public TypedPresenter(K mView) {
        super(mView);
    }

}
