/*
 * Presenter for a call-join screen: it fetches a user profile and join information over the
 * network and passes the results to a JoinView, and it also sends a status report whose result is
 * ignored. Each request goes through a SafeSubscriber registered with addSubscribe, and errors
 * reach the view as strings.
 */
package cn.valtaren.tim_lib.avchat.mvp;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.CallRepository;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class JoinPresenter extends BasePresenter2<JoinView> {
    public JoinPresenter(JoinView view) {
        super(view);
    }


    /**
     * 请求用户信息
     */
    public void loadUserInfo(String userId) {
        // The profile request is converted with toFlowable before subscribing.
        addSubscribe(ApiRepository.fetchProfile(userId).toFlowable()
                .subscribeWith(new SafeSubscriber<UserProfile>() {
                    @Override
                    public void onNext(UserProfile UserProfile) {
                        super.onNext(UserProfile);
                        mView.showUserInfo(UserProfile);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        mView.showUserError(e);
                    }
                }));
    }

    /**
     * 请求加入房间
     */
    public void joinRoom(String roomId) {
        // getJoinInfo is subscribed directly, with no toFlowable conversion.
        addSubscribe(CallRepository.getJoinInfo(roomId).
                subscribeWith(new SafeSubscriber<JoinInfo>() {
                    @Override
                    public void onNext(JoinInfo joinInfo) {
                        super.onNext(joinInfo);
                        // A room id of "1024" yields (1024, callerRecord, calledRecord). A room id
                        // of "abc" makes the parse throw before either fee is assigned, yielding
                        // (0, null, null); a null joinInfo yields the same defaults.
                        String openFee = null;
                        String watchFee = null;
                        int timerId = 0;
                        if (joinInfo != null) {
                            try {
                                // The room id doubles as the timer id, and the fees are copied
                                // only after it parses.
                                timerId = Integer.parseInt(joinInfo.roomId);
                                openFee = joinInfo.callerRecord;
                                watchFee = joinInfo.calledRecord;
                            } catch (Exception e) {
                                // non-numeric id: report the defaults
                            }
                        }
                        mView.showJoinInfo(timerId, openFee, watchFee);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        mView.showJoinError(e);
                    }
                }));
    }

    public void sendRequest(String bizId,String id,String type){
        // There is no onNext override, so the response is dropped and only SafeSubscriber's
        // default error handling runs.
        addSubscribe(CallRepository.reportCallStatusDefault(bizId,id,type).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onError(String e) {
                super.onError(e);
            }
        }));
    }
}
