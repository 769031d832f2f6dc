package com.dorrerex.yl.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.modellib.api.ApiRepository;
import com.dorrerex.server.Account;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.login.LoginPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-up with phone, SMS code and password (J5). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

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

    @Test
    public void registerWithTheSmsCodeOpensMain() {
        LoginPhoneActivity login = AcctSteps.phoneLoginScreen();
        AppDriver.tap(login, R.id.tv_click_register);
        RegisterActivity screen = AcctSteps.follow(RegisterActivity.class);

        type(screen, R.id.et_phone, "1390000003");
        AppDriver.tap(screen, R.id.tv_send_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_phone, "13900000031");
        TextView sendCode = screen.findViewById(R.id.tv_send_code);
        String before = sendCode.getText().toString();
        AppDriver.tap(sendCode);
        AppDriver.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(before, sendCode.getText().toString());
        String code = ReplacementServer.state().lastSmsCode("13900000031", 1);

        type(screen, R.id.et_password, "secret1");
        AppDriver.tap(screen, R.id.btn_register);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_vert_code, "000000".equals(code) ? "111111" : "000000");
        AppDriver.tap(screen, R.id.btn_register);
        AppDriver.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ReplacementServer.state().accountCount());

        type(screen, R.id.et_vert_code, code);
        AppDriver.tap(screen, R.id.btn_register);
        AcctSteps.follow(MainActivity.class);
        Account account = ReplacementServer.state().accountByPhone("13900000031");
        assertEquals(account.getUserId(), ApiRepository.getAccount().userId);
        assertEquals(1, ApiRepository.getProfile().getSetInfo());
        assertTrue(screen.isFinishing());
    }
}
