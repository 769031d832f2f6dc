/*
 * Presenter for a live video room, built on TypedPresenter with a LiveRoomView. It loads room rate
 * info, user cards, profiles and app config, sends and accepts room invites, and reports call
 * status, calling view methods on success or failure. Invites use the type string
 * "video_joinroom_invite". The methods are independent calls that share no fields, and all of them
 * except notifyInvite register their subscription through addSubscribe.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.yl.contract.LiveRoomView;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.CallRepository;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.CallRecord2;
import com.dalretec.modellib.data.model.FeeRateResult;
import com.dalretec.modellib.data.model.RoomRateInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.response.SafeSubscriber;

import io.reactivex.functions.Function;

public class VideoRoomPresenter extends TypedPresenter<LiveRoomView> {

    public VideoRoomPresenter(LiveRoomView mView) {
        super(mView);
    }

    /**
     * The rate info is passed through map unchanged and shown with showRoomInfo. On failure
     * onRoomJoined is called, after the message reaches the base subscriber.
     */
    public void loadCurrentRoom() {
        addSubscribe(ApiRepository.fetchPrivacyConfig().map(new Function<RoomRateInfo, RoomRateInfo>() {
            @Override
            public RoomRateInfo apply(RoomRateInfo roomLiveList) throws Exception {
                return roomLiveList;
            }
        }).subscribeWith(new SafeSubscriber<RoomRateInfo>() {
            @Override
            public void onNext(RoomRateInfo roomList) {
                super.onNext(roomList);
                mView.showRoomInfo(roomList);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onRoomJoined();
            }
        }));
    }

    public void loadRoomInfo(String userId) {
        addSubscribe(ApiRepository.fetchUserCard(userId).subscribeWith(new SafeSubscriber<CallRecord2>() {
            // This subscriber overrides onSafeNext rather than onNext, so the view update happens
            // in that hook of SafeSubscriber.
            @Override
            public void onSafeNext(CallRecord2 roomUsers) {
                super.onSafeNext(roomUsers);
                mView.showRoomStatus(roomUsers);
            }

            // A failed card request calls onRoomLeft on the view.
            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onRoomLeft();
            }
        }));
    }

    /**
     * Invites adapterId into channelId with the fixed invite type. The FeeRateResult is shown
     * through showMatchStarted, and failure calls onRoomLeft.
     */
    public void inviteToRoom(String channelId, String adapterId) {
        addSubscribe(ApiRepository.inviteToRoom(channelId, "video_joinroom_invite", adapterId).subscribeWith(new SafeSubscriber<FeeRateResult>() {
            @Override
            public void onSafeNext(FeeRateResult singleton) {
                super.onSafeNext(singleton);
                // Both callbacks here check mView for null before using it. Several other methods
                // in this class do not.
                if (mView != null) {
                    mView.showMatchStarted(singleton);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (mView != null) {
                    mView.onRoomLeft();
                }
            }
        }));
    }

    /**
     * The subscription returned here is not passed to addSubscribe, unlike every other call in
     * this class. Both callbacks only call the base subscriber, so the view never hears the
     * result.
     */
    public void notifyInvite(String avatar, String content) {
        ApiRepository.fetchPagedList(avatar, "video_joinroom_invite", content).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        });
    }

    /**
     * The channel comes from inviteMsg.channelId, and the same fetchCheckList call as
     * VideoInvitePresenter is used. The invite message is shown only when flag is "1", and a null
     * flag never matches.
     */
    public void acceptInvite(final FastVideoInviteMsg inviteMsg, final String flag) {
        addSubscribe(ApiRepository.fetchCheckList(inviteMsg.channelId, "video_joinroom_invite", flag).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                if ("1".equals(flag)) {
                    mView.showInvite(inviteMsg);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    /**
     * This request goes through toFlowable. The profile is shown only while mView is non-null, and
     * errors are not shown to the view.
     */
    public void loadUserInfo(String userId) {
        addSubscribe(ApiRepository.fetchProfile(userId).toFlowable().subscribeWith(new SafeSubscriber<UserProfile>() {
            @Override
            public void onNext(UserProfile userProfile) {
                super.onNext(userProfile);
                if (mView != null) {
                    mView.showUserInfo(userProfile);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    /**
     * Reports call status through reportCallStatusDefault and ignores the result, because both
     * callbacks only call the base subscriber. reportRoomEvent makes the same call.
     */
    public void sendRoomSignal(String videoMsg, String boy, String type) {
        addSubscribe(CallRepository.reportCallStatusDefault(videoMsg, boy, type).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    /**
     * App config is read through ApiClient rather than ApiRepository and shown with showRoomTip.
     * Failures are not shown.
     */
    public void loadRoomConfig() {
        addSubscribe(ApiClient.fetchAppConfig().toFlowable().subscribeWith(new SafeSubscriber<AppConfig>() {
            @Override
            public void onNext(AppConfig myInfoWrapper) {
                super.onNext(myInfoWrapper);
                mView.showRoomTip(myInfoWrapper);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    /**
     * This is the same request and handling as sendRoomSignal, with channelId, gask and flag
     * passed in the same argument order.
     */
    public void reportRoomEvent(String channelId, String gask, String flag) {
        addSubscribe(CallRepository.reportCallStatusDefault(channelId, gask, flag).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }
}
