/*
 * Runs the login screen. It shows a consent checkbox with links to the user agreement and privacy
 * pages, and keeps every login button blocked until the box is ticked. On the first tick it starts
 * the push, analytics, verification, ad and crash SDKs. Login then takes one of three paths: WX or
 * QQ activities started for a result whose TPUserInfo extra goes to LoginPresenter.login, one-tap
 * verification through JVerifyUtil whose token goes to fastLogin, or a hand-off to the phone login
 * screen. The presenter answers through the OnlineStatusView methods, and consent plus a
 * permission state are kept in PropertiesUtil across launches.
 */
package com.dorrerex.yl.module.login;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.valtaren.tim_lib.TimManager;
import cn.valtaren.umeng_lib.AnalyticsHelper;
import cn.tillusory.sdk.TiSDK;

import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.AppUtil;
import com.dorrerex.baselibs.utils.DeviceUtil;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.RabbitApplication;
import com.dorrerex.yl.dialog.AgreementTipsDialog;
import com.dorrerex.yl.presenter.LoginPresenter;
import com.dorrerex.yl.contract.OnlineStatusView;
import com.dorrerex.yl.notify.ImEventHandler;
import com.dorrerex.yl.thirdparty.qq.QQActionActivity;
import com.dorrerex.yl.thirdparty.qq.QQApiManager;
import com.dorrerex.yl.thirdparty.wx.WXActionActivity;
import com.dorrerex.yl.thirdparty.wx.WXApiManager;
import com.dorrerex.yl.utils.AdSdkHolder;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.push.HmsMessaging;
import com.bratafen.JVerifyUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.util.SignUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.utils.BrandUtil;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TPLoginActivity extends BaseActivity implements BaseDialogFragment.OnDialogResultListener, OnlineStatusView, JVerifyUtil.JVerifyCallBack {

    /**
     * Key of the serializable TPUserInfo extra that handleUserInfoIntent reads from the start
     * intent, from onNewIntent and from activity results.
     */
    public static final String USER_INFO_EXTRA = "userInfo";
    /**
     * Key of an int extra copied into loginStatusCode: 1001 shows the kicked-out dialog, 1002
     * shows an expiry toast, and other non-zero values show nothing.
     */
    public static final String LOGOUT_EXTRA = "logout";

    // 权限申请的返回状态
    private int pendingResultState;
    /**
     * Value stored under PERMISSION_STATE and loaded in checkLoginState; when it is 2,
     * startAuthFlow skips its login check.
     */
    private int savedPermissionState;
    /**
     * 1 when a device id can be read and 2 otherwise (startAuthFlow also forces 2);
     * showOnlineStatus copies it into savedPermissionState and persists it.
     */
    private int currentPermissionState;
    /**
     * Equals firstInLogin && (no cached account and no cached profile); refreshPhoneLoginState
     * uses it once and then clears it.
     */
    private boolean needAutoLogin;
    /**
     * Read from FIRST_IN_LOGIN before that flag is cleared, so it stays true for the whole of the
     * first visit and false on every later launch.
     */
    private boolean firstInLogin;
    /**
     * Mirrors the persisted FIRST_START flag; click refuses every login button while it is false.
     */
    private boolean agreementChecked;
    private JVerifyUtil jVerifyUtil;
    private UserAccount loginConfig;
    /**
     * Filled inside performLogin's flatMap so that onSuccess can show the red packet it carries.
     */
    private UserUpdateResp userUpdateResp;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_DONE = 2;
    /**
     * Taken from LOGOUT_EXTRA; any value other than STATE_NORMAL makes checkLoginState skip the
     * automatic login check and show only a notice.
     */
    private int loginStatusCode = STATE_NORMAL;
    /**
     * Makes sure initSdks and checkLoginState run at most once per activity instance, even if the
     * box is ticked, unticked and ticked again.
     */
    private boolean firstAgreementPending = true;

    @BindView(R.id.tv_agreement_check)
    TextView tvAgreementCheck;
    @BindView(R.id.agreement_layout)
    LinearLayout agreement_layout;
    private Animation shakeAnimation;

    private String deviceToken;
    private LoadingDialog2 loadingDialog;
    private LoginPresenter loginPresenter;

    @Override
    public void init() {
        // JVerifyUtil reports back through jVerifySuccess, jVerifyCancel and goPhoneLogin;
        // onDestroy clears this callback.
        jVerifyUtil = new JVerifyUtil();
        jVerifyUtil.setCallBack(this); //设置结果返回的回调
    }

    @Override
    public void initView() {
        loginStatusCode = getIntent().getIntExtra(LOGOUT_EXTRA, STATE_NORMAL);
        loadingDialog = new LoadingDialog2(this, R.string.str_requesting);
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBarMode(this, 0);
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        SpannableStringBuilder agreementSpan = new SpannableStringBuilder();
        // White links, drawn over the dark status-bar mode set just above.
        appendAgreementSpans(agreementSpan, Color.WHITE);
        tvAgreement.setText(agreementSpan);
        // Without LinkMovementMethod, the ClickableSpans would draw but taps on them would do
        // nothing.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        loginPresenter = new LoginPresenter(this);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
        // Empty string when no token has been stored; it is passed unchanged to every login and
        // profile request.
        deviceToken = PropertiesUtil.getInstance().get(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        // Read first and cleared right after, so this visit still counts as the first while the
        // next launch does not.
        firstInLogin = PropertiesUtil.getInstance().get(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
        if (firstInLogin) {
            PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        }
        agreementChecked = PropertiesUtil.getInstance().get(PropertiesUtil.SpKey.FIRST_START, false);

        // Without stored consent, SDK start-up and the login check wait until the checkbox is
        // ticked in click; this dialog's onResult callback does nothing here.
        if (!agreementChecked) {
            new AgreementTipsDialog().setResultListener(this).show(getSupportFragmentManager(), null);
        } else {
            checkLoginState();
            // Uses the config cached by an earlier run; when it is null, applyAppConfig starts
            // nothing.
            applyAppConfig(UserCache.getInstance().getSettings());
        }
        refreshAgreementCheckbox();
    }

    /**
     * Starts the ad SDK only when a non-empty csj.appId is present, and the beauty SDK only when
     * beauty.defaultValue is not -1; a null config or a null section skips that step. initSdks
     * repeats the same checks.
     */
    public void applyAppConfig(AppConfig appConfig) {

        if (appConfig != null && appConfig.csj != null){
            if (!TextUtils.isEmpty(appConfig.csj.appId)) {
                AdSdkHolder.init(TPLoginActivity.this, appConfig.csj.appId);
            }
        }
        if (appConfig != null && appConfig.beauty != null && !(appConfig.beauty.defaultValue == -1)) {
            TiSDK.initSDK(appConfig.beauty.tisdkKey, this);
        }
    }

    /**
     * Appends 《label》与《label》 with each label clickable and drawn in agreementColor; the caller
     * must set LinkMovementMethod on the TextView for the clicks to work.
     */
    public void appendAgreementSpans(SpannableStringBuilder agreementSpan, final int agreementColor) {
        SpannableString userProtocolSpan;
        SpannableString privacySpan;
        userProtocolSpan = new SpannableString("用户协议");
        privacySpan = new SpannableString("隐私权政策");
        userProtocolSpan.setSpan(createUserAgreementSpan(agreementColor), 0, userProtocolSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privacySpan.setSpan(createPrivacySpan(agreementColor), 0, privacySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementSpan.append("《").append(userProtocolSpan).append("》与《").append(privacySpan).append("》");
    }

    private void refreshAgreementCheckbox() {
        tvAgreementCheck.setText("我已阅读并同意");
        // Shows the checked or unchecked icon at the start side according to agreementChecked.
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(agreementChecked ? R.drawable.ic_agreement_p : R.drawable.ic_agreement_n, 0, 0, 0);
    }

    private ClickableSpan createUserAgreementSpan(final int linkColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityNavigator.openBrowser(TPLoginActivity.this, "https://app.example/help/policy", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link style, such as the underline, before the colour
                // is replaced with linkColor.
                super.updateDrawState(ds);
                ds.setColor(linkColor);
            }
        };
    }

    private ClickableSpan createPrivacySpan(final int linkColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = "https://app.example/help/privacy.php";
                try {
                    // The _t query value is the package name and the channel, joined by an
                    // underscore and Base64-encoded; any exception is only logged and the page is
                    // not opened.
                    String token = Base64.encodeToString((getPackageName() + "_" + SignUtil.getChannel()).getBytes(), Base64.DEFAULT);
                    url = String.format("%s?_t=%s", url, token);
                    ActivityNavigator.openBrowser(TPLoginActivity.this, url, null, true);
                } catch (Exception ex) {
                    Log.e(TPLoginActivity.class.getName(), ex.getMessage());
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkColor);
            }
        };
    }

    @OnClick({R.id.fr_wenxin, R.id.fr_qq, R.id.tv_login_or_regist, R.id.agreement_layout})
    public void click(View v) {
        // Drops taps that arrive too soon after the previous one.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Every toggle is persisted, but the SDK start-up and login check happen only on the first
        // tick, guarded by firstAgreementPending.
        if (R.id.agreement_layout == v.getId()) {
            agreementChecked = !agreementChecked;
            refreshAgreementCheckbox();
            PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.FIRST_START, agreementChecked);
            if (agreementChecked) {
                if (firstAgreementPending) {
                    initSdks();
                    checkLoginState();
                    firstAgreementPending = false;
                }
            }
            return;
        }
        // Any login button pressed without consent shakes the checkbox row and shows a toast
        // instead.
        if (!agreementChecked) {
            agreement_layout.startAnimation(shakeAnimation);
            ToastUtil2.show("请认真阅读条款并勾选同意");
            return;
        }
        switch (v.getId()) {
            case R.id.fr_wenxin:
                Intent i = new Intent(this, WXActionActivity.class);
                // Both third-party flows use request code 10; onActivityResult ignores the request
                // and result codes and checks only that data is non-null.
                startActivityForResult(i, 10);
                break;
            case R.id.fr_qq:
                i = new Intent(this, QQActionActivity.class);
                startActivityForResult(i, 10);
                break;
            case R.id.tv_login_or_regist:
                handleLoginClick(v);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the phone-state permission only on the very first visit. If the permission is marked
     * as always denied but is already granted, login proceeds; if it is not granted, an
     * explanation dialog is shown first.
     */
    private void handleLoginClick(final View v) {
        if (firstInLogin) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            // When hasAlwaysDeniedPermission returns false, the permission dialog is skipped and pendingResultState is
            // reset so onResume will not re-check.
            if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                if (PermissionHelper.hasPermissions(this, permissions)) {
                    onRegisterClicked(v);
                } else {
                    showPermissionTipDialog(v);
                }
            } else {
                pendingResultState = 0;
                onRegisterClicked(v);
            }
        } else {
            onRegisterClicked(v);
        }
    }

    /**
     * Cancel proceeds with login without the permission; OK asks for the permission through
     * requestPhonePermission.
     */
    private void showPermissionTipDialog(final View v) {
        ConfirmDialog.create(this, getString(R.string.tip), getString(R.string.login_tips), false, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void doCancelAction() {
                pendingResultState = 0;
                onRegisterClicked(v);
            }
            @Override
            public void doOkAction() {
                requestPhonePermission(v);
            }
        }).show();
    }

    /**
     * On success, login proceeds. Otherwise the result code is stored in pendingResultState, so a
     * value of 1 makes onResume re-check the login state after the system dialog closes.
     */
    private void requestPhonePermission(final View v) {
        if (firstInLogin) {
            PermissionHelper.requestPermissions(this, new PermissionHelper.SuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    onRegisterClicked(v);
                }
            }, new PermissionHelper.ResultCallback() {
                @Override
                public void onResult(int permissionResult) {
                    pendingResultState = permissionResult;
                    onRegisterClicked(v);
                }
            }, new String[][]{{Manifest.permission.READ_PHONE_STATE}});
        } else {
            onRegisterClicked(v);
        }
    }

    /**
     * An intent that already carries third-party user info wins: login starts at once and the
     * automatic check is skipped.
     */
    private void checkLoginState() {
        if (handleUserInfoIntent(getIntent())) {
            return;
        }

        UserAccount account = ApiRepository.getAccount();
        UserProfile profile = ApiRepository.getProfile();
        if (loginStatusCode == STATE_NORMAL) {
            boolean logoutAction = false;
            if (account == null && profile == null) {
                logoutAction = true;
            }
            savedPermissionState = PropertiesUtil.getInstance().get(PropertiesUtil.SpKey.PERMISSION_STATE, 0);
            // Same as firstInLogin && logoutAction: a first visit with nothing cached gives true,
            // while a first visit with a cached account, or any later visit, gives false.
            needAutoLogin = !(!firstInLogin || !logoutAction);
            if (firstInLogin) {
                startAuthFlow();
            }
        } else {
            if (loginStatusCode == 1001) {
                ConfirmDialog.create(TPLoginActivity.this, getString(R.string.kickout_notify), String.format(getString(R.string.kickout_content), ""), getString(R.string.ok), true, null).show();
            } else if (loginStatusCode == 1002) {
                ToastUtil2.show("当前登录状态已失效，请重新登录");
            }
        }
    }

    /**
     * Forces currentPermissionState to 2 and then calls checkLogin only when the saved state is
     * not 2. For example, a saved value of 2 from an earlier run means no presenter call.
     */
    private void startAuthFlow() {
        currentPermissionState = 2;
        if (savedPermissionState == 2) {
            return;
        }
        loginPresenter.checkLogin(this);
    }

    /**
     * Runs from onResume after a permission result of 1. It repeats checkLogin when needAutoLogin
     * is still set, or when the saved state was 2 and a device id can now be read (current state
     * 1).
     */
    private void refreshPhoneLoginState() {
        // 能取到设备标识时为1，否则为2
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceId(AppContext.getContext()))) {
            currentPermissionState = 1;
        } else {
            currentPermissionState = 2;
        }
        if (needAutoLogin || (savedPermissionState == 2 && currentPermissionState == 1)) {
            needAutoLogin = false;
            loginPresenter.checkLogin(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The return value is ignored; a login starts only if the new intent carries
        // USER_INFO_EXTRA.
        handleUserInfoIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data shows nothing. With data, the dialog is shown, and
        // handleUserInfoIntent dismisses it again when no user info is present.
        if (data != null) {
            if (null != loadingDialog) {
                loadingDialog.show();
            }
            handleUserInfoIntent(data);
        }
    }

    /**
     * Returns true once a login request has been sent. Any TPUserInfo that is not a WXUserInfo is
     * read as a QQUserInfo, and authType is set to wx or qq to match.
     */
    private boolean handleUserInfoIntent(Intent intent) {
        TPUserInfo tpUserInfo = (TPUserInfo) intent.getSerializableExtra(USER_INFO_EXTRA);
        if (tpUserInfo != null) {
            String openId = "", unionId = "", nickName = "", headImgUrl = "", authType = "";
            if (tpUserInfo instanceof WXUserInfo) {
                WXUserInfo info = (WXUserInfo) tpUserInfo;
                openId = SignUtil.nullToEmpty(info.openId);
                unionId = SignUtil.nullToEmpty(info.unionId);
                nickName = SignUtil.nullToEmpty(info.nickname);
                headImgUrl = SignUtil.nullToEmpty(info.headImgUrl);
                authType = "wx";
            } else {
                QQUserInfo info = (QQUserInfo) tpUserInfo;
                openId = SignUtil.nullToEmpty(info.extraFieldOne);
                unionId = SignUtil.nullToEmpty(info.extraFieldTwo);
                nickName = SignUtil.nullToEmpty(info.nickname);
                headImgUrl = info.figureUrl;
                authType = "qq";
            }

            // The argument after nickName is passed as 0.
            loginPresenter.login(tpUserInfo, authType, openId, unionId, nickName, 0, headImgUrl, deviceToken);
            return true;
        }
        // Closes the dialog opened by onActivityResult when the result had no usable user info.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        return false;
    }

    /**
     * When one-tap verification is available, it runs startAuthFlow, shows progress unless the
     * activity is finishing, and starts verification holding only a weak reference to the
     * activity. Otherwise it replaces this screen with phone login.
     */
    public void onRegisterClicked(View v) {
        if (JVerificationInterface.checkVerifyEnable(this)) {
            startAuthFlow();
            if (!isFinishing()) {
                loadingDialog.show();
            }
            jVerifyUtil.login(new WeakReference<>(this));
        } else {
            ActivityNavigator.openLoginPhone(this);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before refreshing, so one permission result triggers at most one re-check.
        if (pendingResultState == 1) {
            pendingResultState = 0;
            refreshPhoneLoginState();
        }
    }

    @Override
    protected void onDestroy() {
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (jVerifyUtil != null) {
            jVerifyUtil.setCallBack(null);
        }
        super.onDestroy();
    }

    @Override
    public void goPhoneLogin() {
        // Posted to the UI thread because it dismisses a dialog, starts an activity and finishes
        // this one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ActivityNavigator.openLoginPhone(TPLoginActivity.this);
                finish();
            }
        });
    }

    @Override
    public void jVerifySuccess(String token) {
        // Forwards the verification token; the presenter answers through showUserDetail or
        // onTipMsg.
        loginPresenter.fastLogin(token, deviceToken);
    }

    @Override
    public void jVerifyCancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onTipMsg(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil2.show(msg);
    }

    @Override
    public void showOnlineStatus() {
        // Persists the state so that the next launch's startAuthFlow can skip the check when it is
        // 2.
        savedPermissionState = currentPermissionState;
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.PERMISSION_STATE, currentPermissionState);
    }

    @Override
    public void showUserDetail(int result, TPUserInfo tpUserInfo) {
        loadingDialog.dismiss();
        if (result == 1) {
            String nickname = null;
            String headImgUrl = null;
            if (tpUserInfo != null) {
                if (tpUserInfo instanceof WXUserInfo) {
                    WXUserInfo info = (WXUserInfo) tpUserInfo;
                    nickname = info.nickname;
                    headImgUrl = info.headImgUrl;
                } else if (tpUserInfo instanceof QQUserInfo) {
                    QQUserInfo info = (QQUserInfo) tpUserInfo;
                    nickname = info.nickname;
                    headImgUrl = info.figureUrl;
                }
            }
            // The user id for the profile refresh comes from the account cached after the
            // presenter's login.
            loginConfig = ApiRepository.getAccount();
            performLogin(nickname, loginConfig.getUserId(), 0, headImgUrl);
        } else {
            UserProfile profile = ApiRepository.getProfile();
            if (profile != null) {
                AnalyticsHelper.onProfileSignIn(TPLoginActivity.this, profile.getUserId());
            }
            ActivityNavigator.openMain(this);
            finish();
        }
    }

    /**
     * Chains a profile update with a profile refresh. On success, it records the sign-in, opens
     * main, shows any red packet from the update response and finishes. On error, it still opens
     * main and closes the dialog.
     */
    private void performLogin(final String nickname, final String userId, final int sex, final String headIcon) {
        ApiRepository.updateUserProfile(nickname, "", sex, headIcon, deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserProfile>>() {
                    @Override
                    public SingleSource<UserProfile> apply(UserUpdateResp userUpdateResp) throws Exception {
                        TPLoginActivity.this.userUpdateResp = userUpdateResp;
                        return ApiRepository.refreshProfile(userId);
                    }
                })
                .subscribe(new DisposableObserver<UserProfile>() {
                    @Override
                    public void onErrorMessage(String msg) {
                        ActivityNavigator.openMain(TPLoginActivity.this);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(final UserProfile profile) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        AnalyticsHelper.onProfileSignIn(TPLoginActivity.this, profile.getUserId());
                        ActivityNavigator.openMain(TPLoginActivity.this);
                        // The red packet dialog is shown only when the update response carried
                        // one.
                        if (null != userUpdateResp && null != userUpdateResp.redpacket) {
                            new RedPacketDialog().setOpened(false).setRedPacket(userUpdateResp.redpacket).show(getSupportFragmentManager(), null);
                        }
                        finish();
                    }
                });
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tplogin_layout;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onResult(int requestCode, Intent data) {
    }

    @Override
    public void onTipMsg(int stringRes) {

    }

    /**
     * Called only on the first consent tick in click. It registers device identifiers, fetches app
     * config with errors ignored, and starts push, share, analytics, verification, beauty, ad and
     * crash SDKs.
     */
    private void initSdks() {

        DeviceIdentifier.register(RabbitApplication.getInstance());

        ApiClient.getInstance().fetchAppConfig(new DisposableObserver<AppConfig>() {
            @Override
            public void onErrorMessage(String msg) {
            }
        });
        AppUtil.prepareApp(this);
        String packageName = getPackageName();
        String processName = AppUtil.getProcessName(android.os.Process.myPid());
        // A null process name is treated as the main process; push and the WX and QQ managers
        // start only there.
        boolean needSendRegId = (processName == null || processName.equals(packageName));
        if (needSendRegId) {
            initPush();
            WXApiManager.init(this);
            QQApiManager.init(this);
        }

        HiAnalyticsTools.enableLog();
        HiAnalytics.getInstance(this);

        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(false);

        // Uses the config cached from an earlier run, not the one just requested, since
        // fetchAppConfig completes asynchronously.
        AppConfig appConfig = UserCache.getInstance().getSettings();
        if (appConfig != null && appConfig.beauty != null && !(appConfig.beauty.defaultValue == -1)) {
            TiSDK.initSDK(appConfig.beauty.tisdkKey, this);
        }

        if (appConfig != null && appConfig.csj != null && !TextUtils.isEmpty(appConfig.csj.appId)) {
            AdSdkHolder.init(TPLoginActivity.this, appConfig.csj.appId);
        }

        initCrashReport(AppContext.getApplication());
    }

    /**
     * Starts the IM manager and event listener, then chooses a push channel by device brand.
     */
    private void initPush() {

        com.elvishew.xlog.XLog.d("initTim");
        TimManager.init(this);
        TUIKit.addIMEventListener(new ImEventHandler());

        // Must be called before HeytapPushManager.isSupportPush() is queried below; when that
        // returns true the device relies on it instead of vivo or Xiaomi push.
        HeytapPushManager.init(this, true);
        // The BrandUtil.isBrandHuawei branch is taken before the Heytap support check, so such
        // devices never register with vivo or Xiaomi push.
        if (BrandUtil.isBrandHuawei()) {
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    task.isSuccessful();
                }
            });
        } else if (!HeytapPushManager.isSupportPush()) {
            if (BrandUtil.isBrandVivo()) {
                PushClient.getInstance(getApplicationContext()).initialize();
            } else if (BrandUtil.isBrandXiaoMi()) {
                MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
                String regid = MiPushClient.getRegId(this);
                com.elvishew.xlog.XLog.e(regid);
            }
        }
    }

    /**
     * Crash reports are uploaded only from the main process, or when the process name cannot be
     * read; the false argument turns debug mode off.
     */
    private static void initCrashReport(Application context) {
        String packageName = context.getPackageName();
        String processName = AppUtil.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }
}
