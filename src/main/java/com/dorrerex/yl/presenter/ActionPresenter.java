/*
 * Sends two one-shot requests through ApiRepository for a RefreshView: submitRequest forwards its
 * three strings to resetPasswordByPhone, and loadTypeList calls sendVerifyCode with the fixed
 * first argument 2 and the given value. Each chain is handed to addSubscribe, and each callback
 * calls the SafeSubscriber base handler before mView: success calls showRefresh or hideRefresh,
 * and failure passes the error text to onTipMsg.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.RefreshView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.net.response.SafeSubscriber;
import com.dalretec.modellib.net.response.Singleton;

public class ActionPresenter extends BasePresenter2<RefreshView> {
    public ActionPresenter(RefreshView view) {
        super(view);
    }

    /**
     * The reply's content is never read; only its arrival triggers showRefresh.
     */
    public void submitRequest(String value, String type, String rids) {
        addSubscribe(ApiRepository.resetPasswordByPhone(value, type, rids)
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onNext(Singleton singleton) {
                        super.onNext(singleton);
                        mView.showRefresh();
                    }

                    @Override
                    public void onError(String description) {
                        super.onError(description);
                        mView.onTipMsg(description);
                    }
                }));
    }

    public void loadTypeList(String value) {
        // Unlike resetPasswordByPhone, this source needs toFlowable before a SafeSubscriber can
        // subscribe to it.
        addSubscribe(ApiRepository.sendVerifyCode(2, value)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onNext(Singleton singleton) {
                        super.onNext(singleton);
                        mView.hideRefresh();
                    }

                    @Override
                    public void onError(String value2) {
                        super.onError(value2);
                        mView.onTipMsg(value2);
                    }
                }));
    }

}
