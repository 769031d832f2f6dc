/*
 * Flowable subscriber base that ignores items and completion by default. It turns every error into
 * a message string through ErrorMessages, which subclasses receive in the abstract
 * onError(String).
 */
package com.dalretec.modellib.net.response;

import com.dalretec.modellib.net.ErrorMessages;

import io.reactivex.subscribers.DefaultSubscriber;

public abstract class BaseSubscriber<T> extends DefaultSubscriber<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable t) {
        onError(ErrorMessages.getErrorMessage(t));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onError(String message);
}
