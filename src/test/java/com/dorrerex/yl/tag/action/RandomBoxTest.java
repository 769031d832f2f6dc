package com.dorrerex.yl.tag.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinTest;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.tag.ChatRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A random box link: the prize goes to the balance once; opening the same box again is refused with a toast. */
@RunWith(RobolectricTestRunner.class)
public class RandomBoxTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void boxLinkPaysOnceThenToastsTheRefusal() {
        UserAccount me = ChargeCoinTest.login("13960000031", "开箱人", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(ChatRouter.handle(main, "valtaren://open_box?boxid=7"));
        AppDriver.waitUntil(() -> ReplacementServer.state().account(me.userId).getGold() > 0);
        int prize = ReplacementServer.state().account(me.userId).getGold();
        assertTrue(prize >= 1 && prize <= 10);

        assertTrue(ChatRouter.handle(main, "valtaren://open_box?boxid=7"));
        AppDriver.waitUntil(() -> "该宝箱已经打开过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(prize, ReplacementServer.state().account(me.userId).getGold());
    }
}
