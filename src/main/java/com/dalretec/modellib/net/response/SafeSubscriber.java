/*
 * Flowable subscriber that drops items arriving after it has been disposed and passes the others
 * to onSafeNext. It turns errors into a message string via ErrorMessages, and every hook is an
 * empty default to override.
 */
package com.dalretec.modellib.net.response;

import com.dalretec.modellib.net.ErrorMessages;

import io.reactivex.subscribers.DisposableSubscriber;

public class SafeSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        // Once dispose has been called, late items still delivered by the upstream are ignored
        // rather than handed to onSafeNext.
        if (isDisposed()) {
            return;
        }
        onSafeNext(t);
    }

    @Override
    public void onError(Throwable t) {
        onError(ErrorMessages.getErrorMessage(t));
    }

    @Override
    public void onComplete() {
    }

    public void onSafeNext(T t) {

    }

    public void onError(String message) {

    }
}
