/*
 * SingleObserver base that keeps the Disposable handed over at subscription. It routes any failure
 * to onErrorMessage as text produced by ErrorMessages, and onSuccess does nothing unless
 * overridden.
 */
package com.dalretec.modellib.net.response;

import com.dalretec.modellib.net.ErrorMessages;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class DisposableObserver<T> implements SingleObserver<T> {

    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Stays null until the Single is subscribed. Calling dispose on it afterwards cancels the
        // pending call.
        this.disposable = d;
    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {
        onErrorMessage(ErrorMessages.getErrorMessage(e));
    }

    public abstract void onErrorMessage(String message);
}
