/*
 * Sends one status request for a target id and ignores the result, with both callbacks only
 * calling the base subscriber. The class extends the raw BasePresenter2, has no view and relies on
 * the base no-argument constructor.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class StatusPresenter extends BasePresenter2 {

    public void fetchStatus(String targetId) {
        addSubscribe(ApiRepository.subscribeStatus(targetId).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }
}
