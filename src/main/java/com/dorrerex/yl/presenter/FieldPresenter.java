/*
 * Forwards a value and a type to ApiRepository.changePassword and reports the outcome to an
 * EmptyStateView: success calls showEmpty without reading the reply, and failure shows the error
 * text through onTipMsg.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.EmptyStateView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.net.response.SafeSubscriber;
import com.dalretec.modellib.net.response.Singleton;

public class FieldPresenter extends BasePresenter2<EmptyStateView> {
    public FieldPresenter(EmptyStateView view) {
        super(view);
    }

    public void updateField(String value, String type) {
        addSubscribe(ApiRepository.changePassword(value, type)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {

                    // Neither callback here calls the SafeSubscriber base method; both go straight
                    // to mView.
                    @Override
                    public void onNext(Singleton singleton) {
                        mView.showEmpty();
                    }

                    @Override
                    public void onError(String safeValue) {
                        mView.onTipMsg(safeValue);
                    }
                }));
    }
}
