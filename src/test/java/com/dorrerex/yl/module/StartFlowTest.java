package com.dorrerex.yl.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.dialog.AgreementTipsDialog;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.login.TPLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app's start: splash, then the terms screen, or Main for a stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() throws Exception {
        AcctSteps.newProcess();
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void firstLaunchShowsTheTermsAndOnlyTheTickUnlocksLogin() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(TPLoginActivity.class.getName(), next.getComponent().getClassName());

        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AgreementTipsDialog tips = (AgreementTipsDialog) login.getSupportFragmentManager().getFragments().get(0);
        TextView clause = tips.getDialog().findViewById(R.id.tv_clause_content);
        assertEquals("请阅读并同意《用户协议》和《隐私权政策》，点击同意即表示你已阅读并同意全部条款。", clause.getText().toString());
        AppDriver.tap(tips.getDialog().findViewById(R.id.tv_agree));
        assertFalse(tips.isAdded());
        AppDriver.tap(login, R.id.tv_login_or_regist);
        assertEquals("请认真阅读条款并勾选同意", ShadowToast.getTextOfLatestToast());
        assertFalse(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));

        AppDriver.tap(login, R.id.agreement_layout);
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));
        // the device report answers success without data; the state it reported is kept
        AppDriver.waitUntil(() -> PropertiesUtil.getInstance().get(PropertiesUtil.SpKey.PERMISSION_STATE, 0) == 2);
        assertEquals(1, ReplacementServer.state().devices().size());
    }

    @Test
    public void aStoredSessionOpensMain() {
        AppDriver.signUp("13900000061", "acct61", 1);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AcctSteps.awaitStarted(MainActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void aSplashPausedAndResumedOpensMainOnce() {
        AppDriver.signUp("13900000063", "acct63", 1);
        Robolectric.buildActivity(StartActivity.class).setup().pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AcctSteps.awaitStarted(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent again;
        while ((again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        }
    }

    @Test
    public void aProfileStillToCompleteSendsTheDeviceTokenFirst() {
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.DEVICE_TOKEN, "push-acct-62");
        UserAccount account = AcctSteps.registerOnly("13900000062", "secret1");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AcctSteps.awaitStarted(MainActivity.class);
        assertEquals("push-acct-62", ReplacementServer.state().account(account.userId).getDeviceToken());
        assertEquals(1, ApiRepository.getProfile().getSetInfo());
        assertTrue(start.isFinishing());
    }
}
