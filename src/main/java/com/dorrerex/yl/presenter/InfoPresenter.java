/*
 * Loads one record set by number through ApiRepository.fetchRedPacketRecords and hands the
 * resulting RedPacketDetail to an ItemDetailView, or the error text to onTipMsg.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.ItemDetailView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class InfoPresenter extends BasePresenter2<ItemDetailView> {
    public InfoPresenter(ItemDetailView view) {
        super(view);
    }

    public void loadInfo(String pieceNumber) {
        // The second argument is the current time in milliseconds as a decimal string, taken when
        // the call is made, so repeated calls send a fresh value.
        addSubscribe(ApiRepository.fetchRedPacketRecords(pieceNumber, String.valueOf(System.currentTimeMillis()))
                .subscribeWith(new SafeSubscriber<RedPacketDetail>() {
                    @Override
                    public void onNext(RedPacketDetail contact) {
                        super.onNext(contact);
                        mView.showItemDetail(contact);
                    }

                    @Override
                    public void onError(String value) {
                        super.onError(value);
                        mView.onTipMsg(value);
                    }
                }));
    }
}
