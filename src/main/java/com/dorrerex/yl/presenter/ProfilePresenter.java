/*
 * Handles user-profile actions for a GiftView: status requests, loading a profile together with
 * its gift records, reporting, unfollowing, a status check and loading a single gift. Most actions
 * are a single request, subscribed with a SafeSubscriber, whose success calls one fixed view
 * method. loadUserList is the only chained flow: the profile arrives first and the gift-record
 * request follows from it. Every subscription except none goes through addSubscribe, so they share
 * the presenter's subscription list.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.GiftView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.ListApi;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.GiftRecord;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.GiftWrapper;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.response.SafeSubscriber;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class ProfilePresenter extends BasePresenter2<GiftView> {

    public ProfilePresenter(GiftView mView) {
        super(mView);
    }

    /**
     * Sends gotoTalk to fetchStatusList. On success onGiftSent is called, and on failure the
     * message is shown with onTipMsg.
     */
    public void loadProfile(String gotoTalk) {
        addSubscribe(ApiRepository.fetchStatusList(gotoTalk).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                mView.onGiftSent();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onTipMsg(message);
            }
        }));

    }

    /**
     * On success only hideGiftLoading is called. Errors go to the base subscriber and are not
     * shown.
     */
    public void refreshProfile(String userId) {
        addSubscribe(ApiRepository.fetchStatus(userId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                mView.hideGiftLoading();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    /**
     * When flag is true the profile comes from refreshProfile, and otherwise from fetchProfile. If
     * the profile request fails, the gift records are never requested. The error then reaches only
     * the base subscriber, so the view gets neither callback.
     */
    public void loadUserList(final String userId, boolean flag) {
        addSubscribe((flag ? ApiRepository.refreshProfile(userId) : ApiRepository
                .fetchProfile(userId)).flatMap(new Function<UserProfile, SingleSource<List<GiftRecord>>>() {
            @Override
            public SingleSource<List<GiftRecord>> apply(UserProfile userProfile) throws Exception {
                mView.showGiftUser(userProfile);
                return ListApi.fetchGiftRecords(userId);
            }
        }).toFlowable().subscribeWith(new SafeSubscriber<List<GiftRecord>>() {
            @Override
            public void onNext(List<GiftRecord> giftRecords) {
                super.onNext(giftRecords);
                mView.showGiftList(giftRecords);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    public void reportUser(String uid, int type) {
        addSubscribe(RemoteApi.fetchResultForIdAndType(uid, type).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {

            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                // On success the view gets a fixed confirmation text rather than anything from the
                // response.
                mView.onTipMsg("举报成功");
            }

            // Failures show the server message, and this handler does not call super.onError.
            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }

    public void unfollowUser(String userId) {
        addSubscribe(RemoteApi.fetchResultByCode(userId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                // A successful unfollow is reported through onGiftFailed.
                mView.onGiftFailed();
            }

            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }

    public void checkStatus(String checId) {
        addSubscribe(RemoteApi.fetchResultByKey(checId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                // On success the view's showGiftEmpty is called.
                mView.showGiftEmpty();
            }

            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }

    public void loadGift(String giftId) {
        // This call is subscribed without toFlowable, so fetchGiftRecord already returns a type
        // that SafeSubscriber accepts.
        addSubscribe(ApiRepository.fetchGiftRecord(giftId).subscribeWith(new SafeSubscriber<GiftWrapper>() {
            @Override
            public void onNext(GiftWrapper le1) {
                super.onNext(le1);
                // A null wrapper goes to showGiftMessage with an empty string, the same callback
                // that errors use. The gift field is passed on without a null check.
                if (le1 != null) {
                    mView.showGift(le1.gift);
                } else mView.showGiftMessage("");
            }

            @Override
            public void onError(String message) {
                mView.showGiftMessage(message);
            }
        }));
    }
}
