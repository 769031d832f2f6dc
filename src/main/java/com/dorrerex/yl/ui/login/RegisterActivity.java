/*
 * Registration screen that validates the phone number, SMS code and password typed into the bound
 * fields, requests a code, then signs in through UserSession and opens the main screen. Sending a
 * code starts codeTimer, which is given tvSendCode to update. Registering chains loginWithCode, an
 * optional profile refresh and, when setInfo is 1, loginWithToken, which pushes deviceToken before
 * refreshing the profile again. loadingDialog is shown before each request and dismissed on each
 * outcome.
 */
package com.dorrerex.yl.ui.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.umeng_lib.AnalyticsHelper;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.session.UserSession;
import com.dorrerex.yl.utils.VerifyCodeTimer;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public class RegisterActivity extends BaseActivity {
    /**
     * Read in initView, and an empty string when nothing is stored. It is passed as-is to
     * loginWithCode and updateUserProfile.
     */
    String deviceToken;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vert_code)
    EditText etVertCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    private VerifyCodeTimer codeTimer;
    private LoadingDialog2 loadingDialog;
    private UserUpdateResp userUpdateResp;

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }


    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.register));
        loadingDialog = new LoadingDialog2(this);
        deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
    }

    @Override
    public void init() {
        // The timer is handed tvSendCode, so the views must already be bound when this runs: 60000
        // ms in total with 1000 ms steps, or 60 ticks.
        codeTimer = new VerifyCodeTimer(this, 60000L, 1000L, tvSendCode);
    }

    @Override
    public void onBackPressed() {
        // Back always opens the phone login screen first, then lets the default back behaviour
        // close this one.
        ActivityNavigator.openLoginPhone(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Any click routed here acts as back, so it goes through the same login-screen redirect.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Runs the timer's finish handling before teardown. codeTimer is only created in init, so
        // init must have run before this.
        codeTimer.onFinish();
        super.onDestroy();
    }

    @OnClick(R.id.tv_send_code)
    public void onViewClicked() {
        String phone = etPhone.getText().toString().trim();
        // Only the length is checked: any trimmed entry of 11 or more characters passes, and
        // anything shorter stops before a request is made.
        if (phone.length() < 11) {
            ToastUtil2.show(R.string.input_correct_phone_please);
            return;
        }
        loadingDialog.show();
        // 1 is the code type passed to sendVerifyCode for this flow. The countdown starts only
        // after the request succeeds, so a failed send leaves the button usable.
        ApiRepository.sendVerifyCode(1, phone)
                .subscribe(new DisposableObserver<Singleton>() {
                    @Override
                    public void onSuccess(Singleton singleton) {
                        codeTimer.start();
                        ToastUtil2.show(R.string.send_success);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onErrorMessage(String error) {
                        ToastUtil2.show(error);
                        loadingDialog.dismiss();
                    }
                });
    }

    public void onRegisterClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtil2.show(R.string.input_correct_phone_please);
            return;
        }
        String verifyCode = etVertCode.getText().toString().trim();
        // Any non-empty trimmed code passes this check.
        if (verifyCode.length() < 1) {
            ToastUtil2.show(R.string.input_correct_verifycode_please);
            return;
        }

        // The password is not trimmed, so surrounding spaces count toward the six-character
        // minimum; two spaces plus four letters passes.
        String password = etPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil2.show(R.string.input_correct_password_please);
        } else {
            loadingDialog.show();
            UserSession.loginWithCode(phone, verifyCode, password, deviceToken)
                    .flatMapMaybe(new Function<UserAccount, MaybeSource<UserProfile>>() {
                        @Override
                        public MaybeSource<UserProfile> apply(UserAccount user) throws Exception {
                            // With setInfo 1, this hands off to loginWithToken and returns an
                            // empty Maybe, so the success consumer below never runs and the chain
                            // just completes. Any other value fetches the profile and passes it
                            // on.
                            if (user.getSetInfo() == 1) {
                                loginWithToken(user.getUserId());
                                loadingDialog.dismiss();
                                return Maybe.empty();
                            } else {
                                return ApiRepository.refreshProfile(user.getUserId()).toMaybe();
                            }
                        }

                    }).subscribe(new Consumer<UserProfile>() {
                @Override
                public void accept(UserProfile user) throws Exception {
                    // The fetched profile is checked again: setInfo 1 still goes through
                    // loginWithToken; otherwise the main screen opens and this screen closes.
                    if (user.getSetInfo() == 1) {
                        loginWithToken(user.getUserId());
                    } else {
                        ActivityNavigator.openMain((Context) RegisterActivity.this);
                        finish();
                    }
                    loadingDialog.dismiss();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors from login or from the profile fetch land here, and the throwable's
                    // message is shown as it is.
                    ToastUtil2.show(throwable.getMessage());
                    loadingDialog.dismiss();
                }
            });

        }
    }

    /**
     * The user id is used for refreshProfile. The update sends only deviceToken; the other fields
     * are empty or 0.
     */
    private void loginWithToken(String userId) {
        // Only deviceToken carries a value. flatMap subscribes to refreshProfile only after the
        // update emits, so the profile is read after the token is stored.
        ApiRepository.updateUserProfile("", "", 0, "", deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserProfile>>() {
                    @Override
                    public SingleSource<UserProfile> apply(UserUpdateResp updateResp) throws Exception {
                        userUpdateResp = updateResp;
                        return ApiRepository.refreshProfile(userId);
                    }
                }).subscribe(new DisposableObserver<UserProfile>() {
            @Override
            public void onSuccess(UserProfile userProfile) {
                loadingDialog.dismiss();
                // Records the sign-in under the refreshed profile's user id before navigating.
                AnalyticsHelper.onProfileSignIn(RegisterActivity.this, userProfile.getUserId());
                ActivityNavigator.openMain((Context) RegisterActivity.this);
                finish();
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                // On failure the main screen still opens, but this activity is not finished,
                // unlike the success path.
                ActivityNavigator.openMain((Context) RegisterActivity.this);
                loadingDialog.dismiss();
            }
        });
    }
}
