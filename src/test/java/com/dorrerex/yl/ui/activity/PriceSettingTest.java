package com.dorrerex.yl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.api.WalletRepository;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.mine.NotifySettingActivity;
import com.dorrerex.yl.module.mine.SettingsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Call prices and message acceptance. */
@RunWith(RobolectricTestRunner.class)
public class PriceSettingTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void femaleUserSetsVideoPriceAndSwitchesMessagesOff() {
        UserAccount me = AppDriver.signUp("13950000021", "小价", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(AppDriver.waitFor(() -> main.findViewById(R.id.btn_price_setting)));
        Intent next = AppDriver.nextStarted(main);
        assertEquals(PriceSettingActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PriceSettingActivity> priceCtl = Robolectric.buildActivity(PriceSettingActivity.class, next).setup();
        PriceSettingActivity prices = priceCtl.get();

        AppDriver.tap(prices, R.id.ll_video_answer);
        PriceItemActivity items = Robolectric.buildActivity(PriceItemActivity.class, AppDriver.nextStarted(prices)).setup().get();
        RecyclerView list = find(items.getWindow().getDecorView());
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() > 5);
        // the third level is closed before video verification: a tap sends nothing
        tapRow(list, 2);
        tapRow(list, 1);
        AppDriver.waitUntil(() -> ReplacementServer.state().account(me.userId).getVideoRate() == 30);
        AppDriver.waitUntil(() -> "30金币/分钟".equals(ApiRepository.getProfile().getVideoRateText()));
        priceCtl.pause().resume();
        assertEquals("30金币/分钟", ((TextView) prices.findViewById(R.id.tv_video_answer)).getText().toString());

        // message acceptance: Me tab → settings → notifications
        AppDriver.tap(main, R.id.btn_settings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, AppDriver.nextStarted(main)).setup().get();
        AppDriver.tap(settings, R.id.settings_notify);
        NotifySettingActivity notify = Robolectric.buildActivity(NotifySettingActivity.class, AppDriver.nextStarted(settings)).setup().get();
        CheckBox acceptMsg = notify.findViewById(R.id.checkbox_accept_msg);
        AppDriver.waitUntil(acceptMsg::isChecked);
        AppDriver.tap(acceptMsg);
        AppDriver.waitUntil(() -> notify.getString(R.string.set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(acceptMsg.isChecked());
        assertEquals("已关闭", ((TextView) notify.findViewById(R.id.cb_tv_msg)).getText().toString());
        assertEquals(2, AppDriver.await(WalletRepository.fetchWallet()).getMsgaccept());
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
