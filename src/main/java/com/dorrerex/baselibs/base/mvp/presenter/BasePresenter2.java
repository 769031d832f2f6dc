package com.dorrerex.baselibs.base.mvp.presenter;

import com.dorrerex.baselibs.base.lifecycle.mvp.BasePresenter;
import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that keeps the subscriptions it starts and disposes them when its view is detached,
 * so no result reaches a view that is gone.
 */
public class BasePresenter2<V extends ActivityStateListener> extends BasePresenter<V> {
    private CompositeDisposable disposables;

    public BasePresenter2() {
    }

    public BasePresenter2(V view) {
        super(view);
    }

    protected void addSubscribe(Disposable disposable) {
        if (disposable == null) return;
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void detachView() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        super.detachView();
    }
}
