package com.dorrerex.yl.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.StartActivity;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.mine.teenmode.TeenModeActivity;
import com.dorrerex.yl.tag.ChatRouter;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings: change the login password; switch teen mode on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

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
    public void passwordChangeChecksTheOldOneAndTheConfirmation() {
        AppDriver.signUp("13900000051", "acct51", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ChatRouter.handle(main, "valtaren://setting"));
        SettingsActivity settings = AcctSteps.follow(SettingsActivity.class);

        AppDriver.tap(settings, R.id.settings_change_pwd);
        type(settings, R.id.settings_old_pwd, "secret1");
        type(settings, R.id.settings_new_pwd, "secret2");
        type(settings, R.id.settings_confirm_pwd, "secret3");
        AppDriver.tap(settings, R.id.settings_submit_pwd);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(settings, R.id.settings_old_pwd, "secretX");
        type(settings, R.id.settings_confirm_pwd, "secret2");
        AppDriver.tap(settings, R.id.settings_submit_pwd);
        AppDriver.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(settings, R.id.settings_old_pwd, "secret1");
        AppDriver.tap(settings, R.id.settings_submit_pwd);
        AppDriver.waitUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.await(ApiRepository.registerByPhone("13900000051", "", "secret2", ""));
    }

    @Test
    public void teenModeClosesTheAppIntoTheTeenScreen() {
        UserAccount account = AppDriver.signUp("13900000052", "acct52", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ChatRouter.handle(main, "valtaren://setting"));
        SettingsActivity settings = AcctSteps.follow(SettingsActivity.class);
        AppDriver.tap(settings, R.id.settings_teen_mode);
        TeenModeActivity teen = AcctSteps.follow(TeenModeActivity.class);
        assertEquals("青少年模式未开启", ((TextView) teen.findViewById(R.id.teen_status)).getText().toString());

        AppDriver.tap(teen, R.id.teen_switch);
        AppDriver.waitUntil(() -> "青少年模式已开启".equals(((TextView) teen.findViewById(R.id.teen_status)).getText().toString()));
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false));
        assertEquals(1, ReplacementServer.state().account(account.userId).getTeenMode());
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertFalse(teen.isFinishing());

        // the next start goes to the teen screen
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AcctSteps.awaitStarted(TeenModeActivity.class);
        assertTrue(start.isFinishing());
        // so does a chat (from a profile, a dynamic or a link)
        ActivityNavigator.openChat("1000", null);
        ChatActivity chat = AcctSteps.follow(ChatActivity.class);
        AcctSteps.awaitStarted(TeenModeActivity.class);
        assertTrue(chat.isFinishing());
    }
}
