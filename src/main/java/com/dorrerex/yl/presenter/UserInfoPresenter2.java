/*
 * Requests upgrade info as a Flowable so a SafeSubscriber can consume it, and calls the view after
 * the base handlers.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.ActionView;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.net.response.SafeSubscriber;

/**
 * Loads upgrade info and hands it to the view as action info.
 */
public class UserInfoPresenter2 extends BasePresenter2<ActionView> {

    public UserInfoPresenter2(ActionView view) {
        super(view);
    }

    public void loadUpgradeInfo() {
        addSubscribe(ApiClient.requestUpgradeInfo().toFlowable().subscribeWith(new SafeSubscriber<UpgradeInfo>() {
                    // super.onNext runs first, then the same object goes to showActionInfo. On
                    // error the base handler runs first, and the message then goes to onTipMsg.
                    @Override
                    public void onNext(UpgradeInfo actionInfo) {
                        super.onNext(actionInfo);
                        mView.showActionInfo(actionInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }
}
