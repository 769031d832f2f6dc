/*
 * Starts the reward request for a RewardView and hands its subscription to addSubscribe.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.RewardView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.ReWard;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class RewardPresenter extends BasePresenter2<RewardView>{

    public RewardPresenter(RewardView view) {
        super(view);
    }

    public void loadReward(){
        // Both overrides only call the SafeSubscriber defaults, so nothing here calls the view.
        addSubscribe(ApiRepository.fetchRewards().subscribeWith(new SafeSubscriber<ReWard>() {
            @Override
            public void onNext(ReWard reWard) {
                super.onNext(reWard);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }
}
