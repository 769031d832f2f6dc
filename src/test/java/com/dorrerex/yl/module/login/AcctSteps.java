package com.dorrerex.yl.module.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;

import cn.valtaren.tim_lib.TimManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps of the account tests: screens followed as the app opens them, a SIM number, a bare sign-up. */
public final class AcctSteps {

    private AcctSteps() {
    }

    /**
     * Robolectric makes a new Application for each test but keeps the app's classes loaded, so the process-wide
     * singletons of the app (settings, the account cache) would carry the last test's user over: they are dropped,
     * as a new process starts without them.
     */
    public static void newProcess() {
        for (Class<?> cls : new Class<?>[]{PropertiesUtil.class, UserCache.class}) {
            try {
                java.lang.reflect.Field f = cls.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts an activity of the class (from any context); earlier starts are passed over. */
    public static Intent awaitStarted(Class<? extends Activity> cls) {
        return AppDriver.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
    }

    /** Opens the activity the app started (waiting for the start). */
    public static <T extends Activity> T follow(Class<T> cls) {
        return Robolectric.buildActivity(cls, awaitStarted(cls)).setup().get();
    }

    /**
     * The phone login screen as a new user reaches it: splash's terms screen, terms ticked (the SDKs, IM among
     * them, start), one-tap taken on a device without a SIM number.
     */
    public static LoginPhoneActivity phoneLoginScreen() {
        simNumber(null);
        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        AppDriver.tap(login, com.dorrerex.yl.R.id.agreement_layout);
        AppDriver.tap(login, com.dorrerex.yl.R.id.tv_login_or_regist);
        return follow(LoginPhoneActivity.class);
    }

    /** The number the SIM card carries (what the carrier's one-tap check reads); null for none. The phone state may be read. */
    public static void simNumber(String phone) {
        // the user let the app read the phone state (else the first login asks first)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number(phone);
    }

    /**
     * Logs the account into IM, after starting the IM SDK as the first tick of the terms does (the Application
     * starts it only when the terms were accepted at an earlier launch).
     */
    public static void imLogin(UserAccount account) {
        TimManager.init(RuntimeEnvironment.getApplication());
        AppDriver.await(TimManager.login(account));
    }

    /** A phone account registered through the app's calls, cached, its profile (setInfo 1) not completed. */
    public static UserAccount registerOnly(String phone, String password) {
        AppDriver.await(ApiRepository.sendVerifyCode(1, phone));
        String code = ReplacementServer.state().lastSmsCode(phone, 1);
        UserAccount account = AppDriver.await(ApiRepository.resetPassword(phone, code, password, ""));
        ApiRepository.setAccount(account);
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        return account;
    }
}
