package com.dorrerex.yl.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.session.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Phone and password login and the forgotten-password screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {

    @Before
    public void setUp() throws Exception {
        AcctSteps.newProcess();
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** An account made earlier, logged out (so the app has nothing cached). */
    private static UserAccount existing(String phone) {
        UserAccount account = AcctSteps.registerOnly(phone, "secret1");
        UserSession.logout();
        assertNull(ApiRepository.getAccount());
        return account;
    }

    @Test
    public void phoneAndPasswordLogInAndOpenMain() {
        UserAccount account = existing("13900000021");
        LoginPhoneActivity screen = AcctSteps.phoneLoginScreen();

        type(screen, R.id.et_phone, "1390000002");
        type(screen, R.id.et_password, "secret1");
        AppDriver.tap(screen, R.id.btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_phone, "13900000021");
        type(screen, R.id.et_password, "12345");
        AppDriver.tap(screen, R.id.btn_login);
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_password, "wrong-secret");
        AppDriver.tap(screen, R.id.btn_login);
        AppDriver.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ApiRepository.getAccount());

        type(screen, R.id.et_password, "secret1");
        AppDriver.tap(screen, R.id.btn_login);
        AcctSteps.follow(MainActivity.class);
        assertEquals(account.userId, ApiRepository.getAccount().userId);
        assertEquals(account.userId, ApiRepository.getProfile().getUserId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        existing("13900000022");
        LoginPhoneActivity login = AcctSteps.phoneLoginScreen();
        AppDriver.tap(login, R.id.tv_click_resstpwd);
        ResetPwdActivity reset = AcctSteps.follow(ResetPwdActivity.class);

        type(reset, R.id.et_phone, "13900000022");
        AppDriver.tap(reset, R.id.tv_send_code);
        AppDriver.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = ReplacementServer.state().lastSmsCode("13900000022", 2);

        type(reset, R.id.et_code, code);
        type(reset, R.id.et_pwd_new, "newsecret");
        type(reset, R.id.et_pwd_sure, "newsecreT");
        AppDriver.tap(reset, R.id.btn_commit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        type(reset, R.id.et_pwd_sure, "newsecret");
        AppDriver.tap(reset, R.id.btn_commit);
        AppDriver.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        type(reset, R.id.et_code, code);
        AppDriver.tap(reset, R.id.btn_commit);
        AppDriver.waitUntil(reset::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        AppDriver.await(ApiRepository.registerByPhone("13900000022", "", "newsecret", ""));
    }

    /** Leaving the reset screen while the code is on its way: the late answer reaches no screen. */
    @Test
    public void leavingTheResetScreenWhileTheCodeIsSentKeepsTheAppUp() {
        existing("13900000023");
        LoginPhoneActivity login = AcctSteps.phoneLoginScreen();
        AppDriver.tap(login, R.id.tv_click_resstpwd);
        ActivityController<ResetPwdActivity> reset =
                Robolectric.buildActivity(ResetPwdActivity.class, AcctSteps.awaitStarted(ResetPwdActivity.class)).setup();
        // an error nothing catches ends the app on a device
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        type(reset.get(), R.id.et_phone, "13900000023");
        long tapAt = System.currentTimeMillis() + 850;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > tapAt);
        reset.get().findViewById(R.id.tv_send_code).performClick();
        reset.pause().stop().destroy();
        AppDriver.waitUntil(() -> ReplacementServer.state().lastSmsCode("13900000023", 2) != null);
        long end = System.currentTimeMillis() + 1000;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals("[]", crashes.toString());
    }
}
