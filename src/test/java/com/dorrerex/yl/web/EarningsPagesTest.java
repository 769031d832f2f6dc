package com.dorrerex.yl.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorrerex.apppublicmodule.module.mine.ChargeCoinTest;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Earnings and bills from Mine: a woman's rows open her income and points history, a man's bill his coins. */
@RunWith(RobolectricTestRunner.class)
public class EarningsPagesTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.waitUntil(() -> main.findViewById(R.id.btn_my_bill) != null);
        return main;
    }

    private static Intent open(MainActivity main, int row) {
        View v = main.findViewById(row);
        AppDriver.tap(v);
        Intent next = AppDriver.nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void earningsAndBillsOpenTheirPagesByGender() {
        ChargeCoinTest.login("13960000041", "收益姐", 2);
        MainActivity main = mineTab();
        Intent bills = open(main, R.id.btn_my_bill);
        assertTrue(bills.getStringExtra("url"), bills.getStringExtra("url").contains("/pay/history.php?type=jifen"));
        assertEquals("收益明细", bills.getStringExtra("title"));
        Intent income = open(main, R.id.charge_rll);
        assertTrue(income.getStringExtra("url").endsWith("/pay/income.php"));
        assertEquals("我的收益", income.getStringExtra("title"));

        ChargeCoinTest.login("13960000042", "账单哥", 1);
        main = mineTab();
        bills = open(main, R.id.btn_my_bill);
        assertTrue(bills.getStringExtra("url"), bills.getStringExtra("url").contains("/pay/history.php?type=gold"));
        assertEquals("我的账单", bills.getStringExtra("title"));
    }
}
