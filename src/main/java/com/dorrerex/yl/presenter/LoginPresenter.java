/*
 * Runs the sign-in flows for an OnlineStatusView and reports where the user should go next. login
 * and fastLogin each take the account returned by UserSession. Each either reports set-info state
 * 1 at once or fetches the full profile and reports that profile's set-info value, and both send
 * any error message to onTipMsg. checkLogin asks the server for online status and signals the view
 * on each value, and every subscription is handed to addSubscribe.
 */
package com.dorrerex.yl.presenter;

import android.content.Context;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.yl.contract.OnlineStatusView;
import com.dorrerex.yl.session.UserSession;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.SafeSubscriber;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public class LoginPresenter extends BasePresenter2<OnlineStatusView> {

    public LoginPresenter(OnlineStatusView view) {
        super(view);
    }


    /**
     * tpUserInfo is not sent to the server; it is only passed back to the view with the result.
     * The other arguments go to UserSession.login.
     */
    public void login(TPUserInfo tpUserInfo, String country,String phone, String authCode, String deviceToken, int loginMode, String promoterCode,String loginType) {
        addSubscribe(UserSession.login(loginType, country, phone, authCode, deviceToken, loginMode, promoterCode)
                .flatMapMaybe(new Function<UserAccount, MaybeSource<UserProfile>>() {
                    @Override
                    public MaybeSource<UserProfile> apply(UserAccount userAccount) throws Exception {
                        // Set-info state 1 is reported directly, without loading the profile
                        if (userAccount.getSetInfo() == 1) {
                            mView.showUserDetail(userAccount.getSetInfo(), tpUserInfo);
                            // Maybe.empty completes without a value, so the success consumer below
                            // does not run and the view is told only once.
                            return Maybe.empty();
                        }
                        return ApiRepository.refreshProfile(userAccount.getUserId()).toMaybe();
                    }
                })
                .subscribe(new Consumer<UserProfile>() {
                    @Override
                    public void accept(UserProfile userProfile) throws Exception {
                        // Reached only for accounts whose set-info is not 1, after the profile
                        // refresh succeeds.
                        mView.showUserDetail(userProfile.getSetInfo(), tpUserInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from either the login or the profile refresh end here.
                        mView.onTipMsg(throwable.getMessage());
                    }
                }));
    }

    public void fastLogin(String phone, String password){
        addSubscribe(UserSession.loginWithPassword(phone,password)
        .flatMapMaybe(new Function<UserAccount, MaybeSource<UserProfile>>() {
            @Override
            public MaybeSource<UserProfile> apply(UserAccount userAccount) throws Exception {
                // The fast-login flag is stored after the password login succeeds and before the
                // set-info check, so it is written on every successful password login.
                PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.LOGIN_BY_FAST,
                        true);
                if (userAccount.getSetInfo() == 1) {
                    // This flow has no third-party user info, so null is passed to the view in
                    // both branches.
                    mView.showUserDetail(userAccount.getSetInfo(), null);
                    return Maybe.empty();
                }
                return ApiRepository.refreshProfile(userAccount.getUserId()).toMaybe();
            }
        }).subscribe(new Consumer<UserProfile>() {
            @Override
            public void accept(UserProfile userProfile) throws Exception {
                mView.showUserDetail(userProfile.getSetInfo(), null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onTipMsg(throwable.getMessage());
            }
        }));


    }

    public void checkLogin(Context context) {
        // The request is turned into a Flowable so a SafeSubscriber can consume it. onNext ignores
        // the Singleton value and only tells the view.
        addSubscribe(ApiClient.requestOnlineStatus().toFlowable().subscribeWith(new SafeSubscriber<Singleton>(){
            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }

            @Override
            public void onNext(Singleton instance) {
                mView.showOnlineStatus();
            }
        }));
    }
}
