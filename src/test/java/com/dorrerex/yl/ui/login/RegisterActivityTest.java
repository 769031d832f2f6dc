package com.dorrerex.yl.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.api.ApiRepository;
import com.dorrerex.server.Account;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.home.HomeListTest;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.login.LoginPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Sign-up with phone, SMS code and password. */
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
    public void registerWithTheSmsCodeOpensMainWithTheOtherUsers() {
        AppDriver.signUp("13900000032", "reg_ann", 2);
        AppDriver.signUp("13900000033", "reg_bea", 2);
        AcctSteps.newProcess();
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
        assertEquals(2, ReplacementServer.state().accountCount());

        type(screen, R.id.et_vert_code, code);
        AppDriver.tap(screen, R.id.btn_register);
        MainActivity main = AcctSteps.follow(MainActivity.class);
        // a new account is typed as a man on the home list, which shows the women signed up before
        RecyclerView list = AppDriver.waitFor(() -> HomeListTest.homeList(main.getWindow().getDecorView()));
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        List<String> texts = AppDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("reg_ann") && texts.contains("reg_bea"));
        Account account = ReplacementServer.state().accountByPhone("13900000031");
        assertEquals(account.getUserId(), ApiRepository.getAccount().userId);
        assertEquals(1, ApiRepository.getProfile().getSetInfo());
        assertTrue(screen.isFinishing());
    }
}
