package com.dalretec.modellib.user;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.SafeSubscriber;

/**
 * 用户信息更新
 */

public class UserUpdatePresenter extends BasePresenter2<MvpView> {

    /**
     * Sends the device's push token and registers the subscription with the presenter so it is tied to the
     * presenter's lifetime; both callbacks only defer to SafeSubscriber, so the response is not
     * passed to any view.
     */
    public void updateUser(String deviceToken){
        addSubscribe(ApiRepository.updateDeviceToken(deviceToken)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<UserUpdateResp>() {
                    @Override
                    public void onNext(UserUpdateResp resp) {
                        super.onNext(resp);
                    }

                    @Override
                    public void onError(Throwable listener) {
                        super.onError(listener);

                    }
                }));
    }
}
