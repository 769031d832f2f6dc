package com.dalretec.modellib.net.response;

/**
 * DisposableObserver whose result is handed to onNext.
 */
public abstract class RequestObserver<T> extends DisposableObserver<T> {

    @Override
    public void onSuccess(T t) {
        onNext(t);
    }

    public void onNext(T t) {

    }
}
