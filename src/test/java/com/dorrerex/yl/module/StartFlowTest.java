package com.dorrerex.yl.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.login.TPLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app's start: splash, then the terms screen (J1). */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** The login screen drops taps that follow another within 800 ms. */
    private static void tap(Activity activity, int id) throws InterruptedException {
        Thread.sleep(850);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchShowsTheTermsAndOnlyTheTickUnlocksLogin() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(TPLoginActivity.class.getName(), next.getComponent().getClassName());

        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class, next).setup().get();
        tap(login, R.id.tv_login_or_regist);
        assertEquals("请认真阅读条款并勾选同意", ShadowToast.getTextOfLatestToast());
        assertFalse(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));

        tap(login, R.id.agreement_layout);
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));
    }
}
