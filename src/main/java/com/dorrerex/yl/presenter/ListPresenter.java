/*
 * Requests a list of UserFullInfo from RemoteApi.fetchDbtList and passes it unchanged to a
 * ListDataView's showDataList, or the error text to onTipMsg.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.ListDataView;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.net.response.SafeSubscriber;

import java.util.List;

public class ListPresenter extends BasePresenter2<ListDataView> {
    public ListPresenter(ListDataView view) {
        super(view);
    }

    /**
     * Both ints go to fetchDbtList in order, and no null or empty check happens here, so the view
     * must handle both cases.
     */
    public void loadList(int value, int index) {
        addSubscribe(RemoteApi.fetchDbtList(value, index)
                .subscribeWith(new SafeSubscriber<List<UserFullInfo>>() {
                    @Override
                    public void onNext(List<UserFullInfo> contact) {
                        super.onNext(contact);
                        mView.showDataList(contact);
                    }

                    @Override
                    public void onError(String name) {
                        super.onError(name);
                        mView.onTipMsg(name);
                    }
                }));
    }
}
