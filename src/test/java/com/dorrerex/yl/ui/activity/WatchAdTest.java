package com.dorrerex.yl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinTest;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.StartActivity;
import com.dorrerex.yl.module.login.AcctSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** A rewarded video: the watch-ad prompt's button plays the ad through valtaren://csj; closing it credits the reward. */
@RunWith(RobolectricTestRunner.class)
public class WatchAdTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void watchAdPromptPlaysTheVideoAndCreditsTheReward() {
        UserAccount me = ChargeCoinTest.login("13960000051", "看广告", 1);
        // the user relaunches the app (the splash starts the ad SDK from the config) and has allowed phone and storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = AcctSteps.follow(MainActivity.class);
        ButtonInfo watch = new ButtonInfo();
        watch.text = "看视频领金币";
        watch.tag = "valtaren://csj?id=reward";
        ErrorDialogInfo info = new ErrorDialogInfo();
        info.title = "金币不足";
        info.buttons = Collections.singletonList(watch);
        ActivityNavigator.openWatchAdDialog(main, info);
        Intent next = AppDriver.nextStarted(main);
        assertEquals(WatchAdDialogActivity.class.getName(), next.getComponent().getClassName());

        WatchAdDialogActivity dialog = Robolectric.buildActivity(WatchAdDialogActivity.class, next).setup().get();
        ViewGroup buttons = dialog.findViewById(R.id.watch_ad_buttons);
        assertEquals(1, buttons.getChildCount());
        AppDriver.tap(buttons.getChildAt(0));
        // the ad closes, and the app asks for the reward a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.waitUntil(() -> ReplacementServer.state().account(me.userId).getGold() == 5);
        assertEquals("看视频奖励", ReplacementServer.state().bills(me.userId, "gold").get(0).getTitle());
    }
}
