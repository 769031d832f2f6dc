package com.dorrerex.baselibs.base.lifecycle.mvp;

import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;

/**
 * Presenter bound to one view; the screen detaches it when it is destroyed.
 */
public abstract class BasePresenter<V extends ActivityStateListener> {
    protected V mView;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.mView = view;
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
