package com.dorrerex.yl.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalretec.modellib.api.ApiRepository;
import com.dorrerex.server.Account;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.thirdparty.qq.QQActionActivity;
import com.dorrerex.yl.thirdparty.wx.WXActionActivity;
import com.dorrerex.yl.thirdparty.wx.WeChatAnswer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The login screen: one tap, its fall-back to phone login, WeChat and QQ. */
@RunWith(RobolectricTestRunner.class)
public class TPLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AcctSteps.newProcess();
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** The login screen as the splash opens it, terms ticked. */
    private static TPLoginActivity openTicked() {
        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        AppDriver.tap(login, R.id.agreement_layout);
        return login;
    }

    @Test
    public void oneTapLogsTheSimNumberInAndOpensMain() {
        AcctSteps.simNumber("13900000011");
        TPLoginActivity login = openTicked();
        AppDriver.tap(login, R.id.tv_login_or_regist);

        MainActivity main = AcctSteps.follow(MainActivity.class);
        Account account = ReplacementServer.state().accountByPhone("13900000011");
        assertNotNull(account);
        assertEquals(account.getUserId(), ApiRepository.getAccount().userId);
        assertEquals(account.getUserId(), V2TIMManager.getInstance().getLoginUser());
        assertTrue(login.isFinishing());
        assertNotNull(main);
    }

    @Test
    public void withoutACarrierNumberOneTapOpensPhoneLogin() {
        AcctSteps.simNumber(null);
        TPLoginActivity login = openTicked();
        AppDriver.tap(login, R.id.tv_login_or_regist);
        AcctSteps.awaitStarted(LoginPhoneActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(0, ReplacementServer.state().accountCount());
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppFailsWithAToast() {
        TPLoginActivity login = openTicked();
        AppDriver.tap(login, R.id.fr_wenxin);
        Intent request = AcctSteps.awaitStarted(WXActionActivity.class);
        WXActionActivity wx = Robolectric.buildActivity(WXActionActivity.class, request).setup().get();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        assertEquals(0, ReplacementServer.state().accountCount());
    }

    /** The WeChat login screen the app opens on a device with WeChat, once the SDK sent the auth request to WeChat. */
    private static ActivityController<WXActionActivity> weChatAuth(TPLoginActivity login) throws Exception {
        WeChatAnswer.install();
        AppDriver.tap(login, R.id.fr_wenxin);
        Intent request = AcctSteps.awaitStarted(WXActionActivity.class);
        ActivityController<WXActionActivity> wx = Robolectric.buildActivity(WXActionActivity.class, request).setup();
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(toWeChat.getExtras()).scope);
        return wx;
    }

    /**
     * WeChat's answer. Its default target, the app's wxapi.WXEntryActivity, is not in the code: it goes to the
     * activity that registers and handles the answers.
     */
    private static void weChatAnswers(ActivityController<WXActionActivity> wx, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        wx.newIntent(WeChatAnswer.answer(resp, WXActionActivity.class));
    }

    @Test
    public void weChatLoginOpensMain() throws Exception {
        TPLoginActivity login = openTicked();
        ActivityController<WXActionActivity> wx = weChatAuth(login);
        weChatAnswers(wx, BaseResp.ErrCode.ERR_OK, "wxcode-acct-1");
        AppDriver.waitUntil(() -> wx.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wx.get()).getResultCode());
        shadowOf(login).receiveResult(wx.get().getIntent(), Activity.RESULT_OK, shadowOf(wx.get()).getResultIntent());

        AcctSteps.follow(MainActivity.class);
        assertEquals(1, ReplacementServer.state().accountCount());
        Account account = ReplacementServer.state().accounts().get(0);
        assertEquals(account.getUserId(), ApiRepository.getAccount().userId);
        assertTrue(account.getNickname(), account.getNickname().startsWith("微信用户"));
    }

    @Test
    public void weChatCancelDenialOrABadCodeToastsAndLogsNoOneIn() throws Exception {
        TPLoginActivity login = openTicked();
        ActivityController<WXActionActivity> wx = weChatAuth(login);
        weChatAnswers(wx, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals(login.getString(R.string.auth_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(wx.get().isFinishing());

        ActivityController<WXActionActivity> again = weChatAuth(login);
        weChatAnswers(again, BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals(login.getString(R.string.auth_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(again.get().isFinishing());

        // a code the sign-in service refuses (errcode 40029)
        ActivityController<WXActionActivity> bad = weChatAuth(login);
        weChatAnswers(bad, BaseResp.ErrCode.ERR_OK, "");
        AppDriver.waitUntil(() -> bad.get().isFinishing());
        assertEquals(login.getString(R.string.auth_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ReplacementServer.state().accountCount());
    }

    @Test
    public void qqLoginOpensMain() {
        TPLoginActivity login = openTicked();
        AppDriver.tap(login, R.id.fr_qq);
        Intent request = AcctSteps.awaitStarted(QQActionActivity.class);
        ActivityController<QQActionActivity> qq = Robolectric.buildActivity(QQActionActivity.class, request).setup();
        AppDriver.waitUntil(() -> qq.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(qq.get()).getResultCode());
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(qq.get()).getResultIntent());

        AcctSteps.follow(MainActivity.class);
        assertEquals(1, ReplacementServer.state().accountCount());
        assertEquals(ReplacementServer.state().accounts().get(0).getUserId(), ApiRepository.getAccount().userId);
    }
}
