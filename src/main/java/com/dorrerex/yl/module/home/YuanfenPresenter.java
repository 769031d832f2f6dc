/*
 * Presenter that fetches the list stored under the key "yuanfen" from the remote API and passes it
 * to its HomeDataView. The subscription is registered through addSubscribe on the base presenter.
 */
package com.dorrerex.yl.module.home;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.net.response.SafeSubscriber;

import java.util.List;

public class YuanfenPresenter extends BasePresenter2<HomeDataView> {

    public YuanfenPresenter(HomeDataView view) {
        super(view);
    }

    public void loadData() {
        addSubscribe(RemoteApi.fetchListByKey("yuanfen").subscribeWith(new SafeSubscriber<List<UserFullInfo>>() {
            @Override
            public void onNext(List<UserFullInfo> list) {
                super.onNext(list);
                // A null list is dropped without calling the view; errors go only to the base
                // subscriber's handling.
                if (list != null) {
                    mView.showData(list);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }
}
