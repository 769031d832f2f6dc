/*
 * Phone and password sign-in screen. It checks input lengths, signs in with the stored device
 * token, and then, depending on the account's setInfo flag, either runs quickLogin or refreshes
 * the profile and opens the main screen. quickLogin sends an update that carries only the device
 * token, then refreshes the profile before opening main. Back, including any click routed to
 * onClick, returns to the third-party sign-in screen. The register and forgot-password handlers
 * open their screens in a new task.
 */
package com.dorrerex.yl.module.login;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.valtaren.umeng_lib.AnalyticsHelper;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.session.UserSession;
import com.dorrerex.yl.ui.login.RegisterActivity;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ErrorMessages;
import com.dalretec.modellib.net.response.DisposableObserver;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public class LoginPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_click_register)
    TextView mTvClickRegister;
    @BindView(R.id.tv_click_resstpwd)
    TextView mTvtvClickResstpwd;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.reg_layout)
    RelativeLayout reg_layout;

    private LoadingDialog2 loadingDialog;
    private String registrationId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.phone_login));
        UserCache.getInstance().getSettings();
        // setFlags replaces every paint flag, anti-aliasing included, so anti-aliasing is turned
        // on again after each underline.
        mTvClickRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvClickRegister.getPaint().setAntiAlias(true);
        mTvtvClickResstpwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvtvClickResstpwd.getPaint().setAntiAlias(true);
        loadingDialog = new LoadingDialog2(this);
        // Empty when no device token is stored; the same value feeds the sign-in and quickLogin.
        registrationId = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
    }

    @Override
    public void init() {

    }

    @Override
    public void onBackPressed() {
        // The third-party sign-in screen is opened before the default back behaviour closes this
        // activity.
        ActivityNavigator.openTpLogin((Context) LoginPhoneActivity.this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    /**
     * 手机登录
     */
    public void onLoginClicked(View v) {
        String phone = mEtPhone.getText().toString().trim();
        // Only the length after trimming is checked: "12345" is rejected, while any text of 11 or
        // more characters passes.
        if (phone.length() < 11) {
            ToastUtil2.show(R.string.input_correct_phone_please);
            return;
        }

        String password = mEtPassword.getText().toString();
        // The password is not trimmed, so spaces count toward the six-character minimum.
        if (password.length() < 6) {
            ToastUtil2.show(R.string.input_correct_password_please);
            return;
        }
        loadingDialog.show();
        Log.e("registerId", registrationId);
        UserSession.loginWithDeviceToken(phone, password, registrationId)
                .flatMapMaybe(new Function<UserAccount, MaybeSource<UserProfile>>() {
                    @Override
                    public MaybeSource<UserProfile> apply(UserAccount userAccount) throws Exception {
                        // Accounts with setInfo 1 go through quickLogin instead; returning an
                        // empty Maybe means the success consumer below never runs for them.
                        if (userAccount.getSetInfo() == 1) {
                            quickLogin(userAccount.getUserId());
                            loadingDialog.dismiss();
                            return Maybe.empty();
                        }
                        // Other accounts fetch their profile, which the consumer below receives.
                        return ApiRepository.refreshProfile(userAccount.getUserId()).toMaybe();
                    }
                }).subscribe(new Consumer<UserProfile>() {
            @Override
            public void accept(UserProfile profile) throws Exception {
                // The refreshed profile can still report setInfo 1, in which case quickLogin also
                // handles it.
                if (profile.getSetInfo() == 1) {
                    quickLogin(profile.getUserId());
                } else {
                    AnalyticsHelper.onProfileSignIn(LoginPhoneActivity.this, profile.getUserId());
                    ActivityNavigator.openMain((Context) LoginPhoneActivity.this);
                }
                // finish runs on both branches; a pending quickLogin request still delivers its
                // result afterwards.
                finish();
                loadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // ErrorMessages turns the sign-in or refresh failure into display text.
                ToastUtil2.show(ErrorMessages.getErrorMessage(throwable));
                loadingDialog.dismiss();
            }
        });
    }

    private void quickLogin(String userId) {

        // Sends an empty nickname, gender 0 and blank fields, with only the device token set, then
        // refreshes the profile of the given user.
        ApiRepository.updateUserProfile("", "", 0, "", registrationId, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserProfile>>() {
                    @Override
                    public SingleSource<UserProfile> apply(UserUpdateResp userUpdateResp) throws Exception {
                        return ApiRepository.refreshProfile(userId);
                    }
                }).subscribe(new DisposableObserver<UserProfile>() {
            @Override
            public void onSuccess(UserProfile userProfile) {
                loadingDialog.dismiss();
                // Analytics:
                AnalyticsHelper.onProfileSignIn(LoginPhoneActivity.this, userProfile.getUserId());
                ActivityNavigator.openMain((Context) LoginPhoneActivity.this);
                finish();
            }

            @Override
            public void onErrorMessage(String msg) {
                // A failure still opens the main screen, but skips the analytics sign-in and
                // leaves this activity open.
                ActivityNavigator.openMain((Context) LoginPhoneActivity.this);
                loadingDialog.dismiss();
            }
        });
    }
    /**
     * 快速注册
     */
    public void onClickRegister(View view) {
        // Registration replaces this screen, while forgot password below leaves it open, so back
        // returns here.
        ActivityNavigator.startNewTask(this, RegisterActivity.class);
        finish();
    }

    /**
     * 忘记密码
     */
    public void onForgetPSClicked(View v) {
        ActivityNavigator.startNewTask(this, ResetPwdActivity.class);
    }
}
