package com.dalretec.modellib.net.response;

import com.dalretec.modellib.net.ErrorMessages;

import io.reactivex.al;
import io.reactivex.disposables.b;

public abstract class DisposableObserver<T> implements al<T> {

    public b disposable;

    @Override
    public void onSubscribe(b d) {
        this.disposable = d;
    }

    @Override
    public void a_(T t) {

    }

    @Override
    public void onError(Throwable e) {
        onErrorMessage(ErrorMessages.getErrorMessage(e));
    }

    public abstract void onErrorMessage(String message);
}
