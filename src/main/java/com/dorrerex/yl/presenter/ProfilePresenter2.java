/*
 * Runs two ApiRepository calls for an InputView: loadProfile fetches a DataList summary by value
 * and uploadAvatar sends a value, each mapping success and failure onto separate view methods.
 * There is no constructor taking the view, and neither subscriber calls the SafeSubscriber base
 * methods.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.InputView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.DataList;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class ProfilePresenter2 extends BasePresenter2<InputView> {

    public void loadProfile(String value) {
        addSubscribe(ApiRepository.fetchUserSummary(value).toFlowable()
                .subscribeWith(new SafeSubscriber<DataList>() {
                    @Override
                    public void onNext(DataList dataList) {
                        mView.showInputItem(dataList);
                    }

                    @Override
                    public void onError(String message) {
                        mView.showInputMessage(message);
                    }
                })
        );
    }

    /**
     * The returned string goes to showInputTitle and the error text to showInputSubtitle, not to a
     * tip message.
     */
    public void uploadAvatar(String value) {
        addSubscribe(ApiRepository.uploadAvatar(value).toFlowable()
                .subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onNext(String value) {
                        mView.showInputTitle(value);
                    }

                    @Override
                    public void onError(String description) {
                        mView.showInputSubtitle(description);
                    }
                })
        );
    }

}
