package com.dorrerex.yl.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.blogs.BlogFragment;
import com.dorrerex.yl.module.home.HomeFragment;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.dorrerex.yl.module.mine.MineFragment;
import com.dorrerex.yl.module.msg.ConversationFragment;
import com.dorrerex.yl.module.rank.RankFragment;
import com.dorrerex.yl.tag.ChatRouter;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MainActivity for a logged-in user (its tabs), without one, and the ways out of it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AcctSteps.newProcess();
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static List<Object> tabs(MainActivity main) {
        TabLayout bar = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> bar.getTabCount() > 0);
        List<Object> tags = new ArrayList<>();
        for (int i = 0; i < bar.getTabCount(); i++) {
            tags.add(bar.getTabAt(i).getTag());
        }
        return tags;
    }

    @Test
    public void opensWithFiveTabsForALoggedInUser() {
        AppDriver.signUp("13900000001", "acct1", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList(HomeFragment.class, RankFragment.class, BlogFragment.class, ConversationFragment.class,
                MineFragment.class), tabs(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void limitedModeLeavesOutRank() {
        ReplacementServer.state().setLimited(1);
        AppDriver.signUp("13900000002", "acct2", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList(HomeFragment.class, BlogFragment.class, ConversationFragment.class, MineFragment.class),
                tabs(main));
    }

    @Test
    public void withoutACachedProfileItAsksToLogInAgain() {
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.FIRST_START, true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        Intent login = AcctSteps.awaitStarted(TPLoginActivity.class);
        assertEquals(1002, login.getIntExtra(TPLoginActivity.LOGOUT_EXTRA, 0));
        Robolectric.buildActivity(TPLoginActivity.class, login).setup();
        assertTrue(ShadowToast.showedToast("当前登录状态已失效，请重新登录"));
    }

    @Test
    public void logoutLinkEndsTheSessionAndOpensLogin() {
        UserAccount account = AppDriver.signUp("13900000003", "acct3", 1);
        AcctSteps.imLogin(account);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tabs(main);

        // Main handles its own start again in onNewIntent (one Main per task)
        assertTrue(ChatRouter.handle(main, "valtaren://logout"));
        controller.newIntent(AcctSteps.awaitStarted(MainActivity.class));
        Intent login = AcctSteps.awaitStarted(TPLoginActivity.class);
        assertEquals(1, login.getIntExtra(TPLoginActivity.LOGOUT_EXTRA, 0));
        assertNull(ApiRepository.getAccount());
        assertNull(ApiRepository.getProfile());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        assertTrue(main.isFinishing());
    }

    @Test
    public void forcedOfflineShowsTheKickOutNotice() {
        // IM kicks the login (another device): kick-out notice on the login screen
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.FIRST_START, true);
        UserAccount account = AppDriver.signUp("13900000004", "acct4", 1);
        AcctSteps.imLogin(account);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        tabs(first.get());
        V2TIMManager.getInstance().kickOffline(account.userId);
        Intent kicked = AcctSteps.awaitStarted(TPLoginActivity.class);
        assertEquals(1001, kicked.getIntExtra(TPLoginActivity.LOGOUT_EXTRA, 0));
        assertNull(ApiRepository.getAccount());
        Robolectric.buildActivity(TPLoginActivity.class, kicked).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("您的账号已在其他设备登录"));
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();
    }

    @Test
    public void expiredImSigLogsOutWithTheReloginToast() {
        // the server gives the user a new IM sig: the IM login holding the old one reports "UserSig expired"
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.FIRST_START, true);
        UserAccount account = AppDriver.signUp("13900000005", "acct5", 1);
        AcctSteps.imLogin(account);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tabs(main.get());
        ReplacementServer.state().expireImToken(account.userId);
        Intent expired = AcctSteps.awaitStarted(TPLoginActivity.class);
        assertEquals(1002, expired.getIntExtra(TPLoginActivity.LOGOUT_EXTRA, 0));
        assertNull(ApiRepository.getAccount());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        assertTrue(main.get().isFinishing());
        Robolectric.buildActivity(TPLoginActivity.class, expired).setup();
        assertTrue(ShadowToast.showedToast("当前登录状态已失效，请重新登录"));
        main.pause().stop().destroy();
    }
}
