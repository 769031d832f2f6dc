/*
 * Wraps each way of signing in as one RxJava Single. A server call through ApiRepository yields a
 * UserAccount, and that account is then logged in to TimManager. Only after both succeed is the
 * account stored with ApiRepository.setAccount, before subscribers receive it. The four login
 * methods differ only in which ApiRepository call starts the chain. isLoggedIn reads the stored
 * account and, if one exists, repeats the TimManager login to answer; logout tears down session
 * state in a fixed sequence, and all shared state lives in ApiRepository, UserCache and
 * PropertiesUtil.
 */
package com.dorrerex.yl.session;

import cn.valtaren.tim_lib.TimManager;
import cn.valtaren.umeng_lib.AnalyticsHelper;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 个人会话
 */
public class UserSession {

    /**
     * 第三方登录
     */
    public static Single<UserAccount> login(String type, String accessToken, String openId, String uidType, String openName,
                                        int gender, String avatar) {
        // Arguments go to the server call unchanged; later steps run only if it emits an account,
        // and an error there skips both the messaging login and the caching.
        return ApiRepository.loginWithThirdParty(type, accessToken, openId, uidType, openName, gender, avatar)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount account) throws Exception {
                        return loginIm(account);
                    }

                    // Zips the account with the TimManager login so the chain waits for that login
                    // and passes the original account on; the Boolean it emits is discarded, so a
                    // false result still lets the account be cached, while an error fails the
                    // whole Single.
                    public SingleSource<UserAccount> loginIm(UserAccount account) throws Exception {
                        return Single.zip(Single.just(account), TimManager.login(account),
                                new BiFunction<UserAccount, Boolean, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, Boolean aBoolean) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount account) throws Exception {
                        // doOnSuccess runs before the value reaches the subscriber, so a caller
                        // only ever sees an account that is already stored; an exception from
                        // setAccount reaches the subscriber as an error instead.
                        cacheAccount(account);
                    }

                    public void cacheAccount(UserAccount account) throws Exception {
                        ApiRepository.setAccount(account);
                    }
                });
    }


    /**
     * 手机号登录
     */
    public static Single<UserAccount> loginWithPassword(String phone, String password) {
        // Same three-step chain as the third-party login, started from ApiRepository.loginByToken
        // with the phone and password.
        return ApiRepository.loginByToken(phone, password)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount account) throws Exception {
                        return loginIm(account);
                    }

                    public SingleSource<UserAccount> loginIm(UserAccount account) throws Exception {
                        return Single.zip(Single.just(account), TimManager.login(account),
                                new BiFunction<UserAccount, Boolean, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, Boolean aBoolean) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount account) throws Exception {
                        cacheAccount(account);
                    }

                    public void cacheAccount(UserAccount account) throws Exception {
                        ApiRepository.setAccount(account);
                    }
                });
    }


    /**
     * 团队号登录
     */
    public static Single<UserAccount> loginWithDeviceToken(String deviceId, String userToken, String uid) {
        // The second argument to registerByPhone is the empty string and uid goes last; the
        // remaining steps match the other logins.
        return ApiRepository.registerByPhone(deviceId, "", userToken, uid)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount account) throws Exception {
                        return loginIm(account);
                    }

                    public SingleSource<UserAccount> loginIm(UserAccount account) throws Exception {
                        return Single.zip(Single.just(account), TimManager.login(account),
                                new BiFunction<UserAccount, Boolean, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, Boolean aBoolean) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount account) throws Exception {
                        cacheAccount(account);
                    }

                    public void cacheAccount(UserAccount account) throws Exception {
                        ApiRepository.setAccount(account);
                    }
                });
    }



    /**
     * 当前是否已经登录
     */
    public static Single<Boolean> isLoggedIn() {
        // The stored account is read when isLoggedIn is called, not when the returned Single is
        // subscribed, so a later setAccount is not seen by a Single already returned.
        UserAccount account = ApiRepository.getAccount();
        if (account == null) {
            // No stored account answers false at once, with no network or messaging call.
            return Single.just(false);
        }
        // With an account present the answer is whatever TimManager.login emits, and its errors
        // reach the subscriber as errors rather than as false.
        return TimManager.login(account);
    }

    public static Single<UserAccount> loginWithCode(String phone, String code, String passwd, String smsToken) {
        // Starts from ApiRepository.resetPassword with all four arguments; on success it goes
        // through the same messaging login and caching steps, so the returned account is both
        // logged in and stored.
        return ApiRepository.resetPassword(phone, code, passwd, smsToken)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount account) throws Exception {
                        return loginIm(account);
                    }

                    public SingleSource<UserAccount> loginIm(UserAccount account) throws Exception {
                        return Single.zip(Single.just(account), TimManager.login(account),
                                new BiFunction<UserAccount, Boolean, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, Boolean aBoolean) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount account) throws Exception {
                        cacheAccount(account);
                    }

                    public void cacheAccount(UserAccount account) throws Exception {
                        ApiRepository.setAccount(account);
                    }
                });
    }

    public static void logout() {
        // The profile is read before any clearing step; when it is null only the analytics call is
        // skipped, and the remaining steps still run.
        UserProfile profile = ApiRepository.getProfile();
        if (profile != null) {
            AnalyticsHelper.clearUser(AppContext.getContext(), profile.getUserId());
        }
        // Cleanup runs as messaging logout, then the user cache, then removal of the saved
        // LAST_TEAM_USER preference key.
        TimManager.logout();
        UserCache.getInstance().clearCache();
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_TEAM_USER);
    }
}
