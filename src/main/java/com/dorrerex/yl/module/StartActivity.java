/*
 * Runs the splash screen and picks where the app goes next. onCreate leaves at once if the
 * activity is not the task root or teen mode is on. Each onResume asks for the remote app config,
 * reads the first-start flag, starts third-party SDKs when it is set, and restarts a two-second
 * timer. When the timer ends, the cached profile and account choose between token login, the main
 * screen and the login screen. The config callback runs later and reads firstStart as it is at
 * that time.
 */
package com.dorrerex.yl.module;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Process;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.valtaren.tim_lib.avchat.CallManager;
import cn.valtaren.umeng_lib.AnalyticsHelper;
import cn.tillusory.sdk.TiSDK;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.AppUtil;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.utils.AdSdkHolder;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.realm.Realm;

/**
 * 开屏页
 *
 */
public class StartActivity extends AppCompatActivity {

    /**
     * 是否开启青少年模式
     */
    private boolean teenMode;
    /**
     * Set from preferences in onResume after the config request is sent; handleConfig reads this
     * field when its response arrives.
     */
    private boolean firstStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this is not the task's root activity, the splash closes at once instead of running
        // its flow again.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        teenMode = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false);
        // No return follows, so the layout is still set; onResume then sees teenMode and finishes
        // before any request or timer starts.
        if (teenMode) {
            ActivityNavigator.openTeenMode(this);
            finish();
        }
        StatusBarUtil.setTranslucent(this);
        setContentView(R.layout.activity_start);

        // onOppoBrand is a protected hook with an empty body here.
        if (Build.BRAND.toLowerCase().contains("oppo")) {
            onOppoBrand();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (teenMode) {
            finish();
            return;
        }

        // Errors are ignored. On success the config is applied only when Realm already holds an
        // AppConfig whose beauty is null and firstStart is true; with no cached row nothing is
        // applied.
        ApiClient.getInstance().fetchAppConfig(new DisposableObserver<AppConfig>() {
            @Override
            public void onErrorMessage(String message) {

            }

            @Override
            public void onSuccess(AppConfig config) {
                handleConfig(config);
            }

            public void handleConfig(AppConfig config) {
                // The Realm instance is opened and closed within this call.
                Realm realm = Realm.getDefaultInstance();
                AppConfig cacheConfig = realm.where(AppConfig.class).findFirst();
                if (cacheConfig != null && cacheConfig.beauty == null) {
                    if (firstStart)
                        applyConfig(config);
                }
                realm.close();
            }

        });
        firstStart = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false);

        if (firstStart)
            initSdks();

        // The timer is cancelled in onPause, so each resume starts the two-second splash afresh.
        splashTimer.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        splashTimer.cancel();
    }

    /**
     * Runs 2000 ms with 1000 ms ticks. onTick does nothing, so all routing happens in onFinish.
     */
    CountDownTimer splashTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // If a profile exists: setInfo 1 leads to token login, else main opens if an account
            // exists, else login. With no profile: an account with setInfo 1 leads to token login,
            // else login.
            UserAccount account = ApiRepository.getAccount();
            UserProfile profile = ApiRepository.getProfile();
            if (profile != null) {
                if (profile.getSetInfo() == 1) {
                    // token loging
                    loginWithToken();
                } else if (account != null) {
                    gotoMain();
                } else {
                    gotoLogin();
                }
            } else if (account != null && account.getSetInfo() == 1) {
                // token loging
                loginWithToken();
            } else {
                gotoLogin();
            }
        }
    };

    /**
     * An empty csj appId skips the ad SDK, and a beauty defaultValue of -1 skips the beauty SDK.
     */
    public void applyConfig(AppConfig config) {
        if (config != null && config.csj != null && !TextUtils.isEmpty(config.csj.appId))
            AdSdkHolder.init(StartActivity.this, config.csj.appId);
        if (config != null && config.beauty != null && config.beauty.defaultValue != -1)
            TiSDK.initSDK(config.beauty.tisdkKey, this);
    }

    private void initSdks() {
        AppUtil.init(this);
        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(false);


        // Uses the same checks as applyConfig, but on the settings cached in UserCache rather than
        // the fetched config.
        AppConfig config = UserCache.getInstance().getSettings();
        if (config != null && config.csj != null && !TextUtils.isEmpty(config.csj.appId))
            AdSdkHolder.init(StartActivity.this, config.csj.appId);
        if (config != null && config.beauty != null && config.beauty.defaultValue != -1)
            TiSDK.initSDK(config.beauty.tisdkKey, this);
        initCrashReport(AppContext.getApplication());
    }

    private static void initCrashReport(Application application) {
        String packageName = application.getPackageName(); // 获取当前包名
        String processName = AppUtil.getProcessName(Process.myPid()); // 获取当前进程名
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);

        // Crash upload is enabled only for the process whose name equals the package name, or when
        // the name can't be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName)); // 如果是主进程，则上报
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    protected void onOppoBrand() {

    }

    private void gotoMain() {
        // During a call this returns without opening main or finishing, so the splash stays open.
        if (CallManager.getInstance().isInCall())
            return;
        ActivityNavigator.openMain(this);
        finish();
    }

    private void gotoLogin() {
        ActivityNavigator.openTpLogin(this);
        finish();
    }

    /**
     * Sends the stored device token (empty if none) with the cached nickname and avatar, then
     * reloads the profile. Success and failure both open main and finish, and neither goes through
     * gotoMain's in-call check.
     */
    private void loginWithToken() {
        // update token
        String deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        // Without a stored profile the token update is skipped and main opens.
        final UserProfile profile = ApiRepository.getProfile();
        if (profile == null) {
            gotoMain();
            return;
        }
        // flatMap runs the profile refresh only after the update succeeds; an error in either step
        // reaches onErrorMessage.
        ApiRepository
                .updateUserProfile(profile.getNickname(), "", 0, profile.getAvatar(), deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserProfile>>() {
                    @Override
                    public SingleSource<UserProfile> apply(UserUpdateResp updateResp) throws Exception {
                        return ApiRepository.refreshProfile(profile.getUserId());
                    }
                })
                .subscribe(new DisposableObserver<UserProfile>() {
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        // On failure main still opens and this screen is finished.
                        ActivityNavigator.openMain(StartActivity.this);
                        finish();
                    }

                    @Override
                    public void onSuccess(UserProfile profile) {
                        onLoginSuccess(profile);
                    }

                    public void onLoginSuccess(UserProfile userProfile) {
                        // Only a successful login records the sign-in with the returned user id.
                        AnalyticsHelper.onProfileSignIn(StartActivity.this, userProfile.getUserId());
                        ActivityNavigator.openMain(StartActivity.this);
                        finish();
                    }
                });
    }

}
