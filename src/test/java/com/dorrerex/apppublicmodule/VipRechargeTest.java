package com.dorrerex.apppublicmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinTest;
import com.dorrerex.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.server.ServerState;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.tag.ChatRouter;
import com.dorrerex.yl.web.BrowserActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Buying VIP: Mine's VIP page links to the VIP sheet; a plan and a pay way give an unpaid order; the notice sets VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipRechargeTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void vipPlanStaysUnpaidUntilTheNoticeSetsTheLevel() {
        UserAccount me = ChargeCoinTest.login("13960000061", "开会员", 1);
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        TabLayout tabs = main.findViewById(com.dorrerex.yl.R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(AppDriver.waitFor(() -> main.findViewById(com.dorrerex.yl.R.id.btn_bug_vip)));
        Intent page = AppDriver.nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("/pay/vipshop.php"));

        // the page's "开通VIP1" link, followed by the app's router
        assertTrue(ChatRouter.handle(main, "valtaren://huiyuan?level=1"));
        Intent next = AppDriver.waitFor(() -> AppDriver.nextStarted(main));
        VipRechargeActivity vip = Robolectric.buildActivity(VipRechargeActivity.class, next).setup().get();
        RecyclerView list = vip.findViewById(R.id.rv_product);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View second = list.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, second.getLeft() + 5, second.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, second.getLeft() + 5, second.getTop() + 5, 0));
        AppDriver.tap(vip, R.id.btn_pay);
        next = AppDriver.nextStarted(vip);
        assertEquals(SelectChargeWayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vip1_90", ((Product) next.getSerializableExtra(SelectChargeWayActivity.PRODUCT_EXTRA)).productId);

        SelectChargeWayActivity way = Robolectric.buildActivity(SelectChargeWayActivity.class, next).setup().get();
        AppDriver.tap(way, R.id.btn_alipay);
        AppDriver.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        ServerState.Order order = ReplacementServer.state().orders().get(0);
        assertFalse(order.isPaid());
        assertEquals(0, ReplacementServer.state().account(me.userId).getVip());

        assertTrue(ReplacementServer.state().markPaid(order.getId()));
        // the IM payment_vip notice sets the level in the cached profile Mine reads
        AppDriver.waitUntil(() -> ApiRepository.getProfile().getVip() == 1);
        assertEquals(1, ReplacementServer.state().account(me.userId).getVip());

        // back on Mine, the level's badge from the config's icons shows
        View badge = main.findViewById(com.dorrerex.yl.R.id.tv_vip);
        assertEquals(View.GONE, badge.getVisibility());
        mainScreen.pause().resume();
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
