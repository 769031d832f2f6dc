package com.dorrerex.yl.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.blogs.BlogMineActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 0);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.waitFor(() -> main.findViewById(R.id.tv_name));
        return main;
    }

    @Test
    public void meTabShowsProfileBalanceCountersAndOpensItsScreens() {
        UserAccount me = AppDriver.signUp("13950000001", "我的名字", 1);
        ReplacementServer.state().grantGold(me.userId, 88);
        MainActivity main = openMine();
        TextView gold = main.findViewById(R.id.my_gold);
        AppDriver.waitUntil(() -> gold.getText().toString().contains("88"));
        assertEquals("我的金币：88", gold.getText().toString());
        assertEquals("我的名字", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("ID：" + me.userId, ((TextView) main.findViewById(R.id.tv_id)).getText().toString());
        TextView fans = main.findViewById(R.id.fans_num);
        AppDriver.waitUntil(() -> "0".contentEquals(fans.getText()));
        assertEquals(View.GONE, main.findViewById(R.id.fans_red_num).getVisibility());
        // a man sees the VIP row, not verification, prices or do-not-disturb
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_bug_vip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.videoVerifyLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_price_setting).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.dndmode).getVisibility());

        AppDriver.tap(main, R.id.btn_dynamic);
        assertEquals(BlogMineActivity.class.getName(), AppDriver.nextStarted(main).getComponent().getClassName());
        AppDriver.tap(main, R.id.btn_settings);
        assertEquals(SettingsActivity.class.getName(), AppDriver.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void womanSeesEarningsVerificationPricesAndDoNotDisturb() {
        AppDriver.signUp("13950000002", "她", 2);
        MainActivity main = openMine();
        TextView gold = main.findViewById(R.id.my_gold);
        AppDriver.waitUntil(() -> "我的收益：0".contentEquals(gold.getText()));
        assertEquals(View.GONE, main.findViewById(R.id.btn_bug_vip).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.videoVerifyLayout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_price_setting).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.dndmode).getVisibility());
        assertEquals("认证赚收益", ((TextView) main.findViewById(R.id.tv_verify_status)).getText().toString());
        assertEquals("立即提现", ((TextView) main.findViewById(R.id.btn_charge)).getText().toString());
    }
}
