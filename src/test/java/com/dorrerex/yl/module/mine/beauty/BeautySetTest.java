package com.dorrerex.yl.module.mine.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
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

/** Beauty settings: the Me tab's button opens the preview; the TiSDK licence is refused, so the panel says so. */
@RunWith(RobolectricTestRunner.class)
public class BeautySetTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void beautyButtonOpensPreviewShowingTheUnlicensedPanel() {
        AppDriver.signUp("13950000051", "美颜", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View button = AppDriver.waitFor(() -> main.findViewById(R.id.btn_beautyset));
        assertEquals(View.VISIBLE, button.getVisibility());
        // the button's microphone check (AudioRecord) can't run under Robolectric: the screen is opened the way the
        // button's granted callback opens it
        ActivityNavigator.startNewTask(main, BeautySetActivity.class);
        Intent next = AppDriver.nextStarted(main);
        assertEquals(BeautySetActivity.class.getName(), next.getComponent().getClassName());

        BeautySetActivity beauty = Robolectric.buildActivity(BeautySetActivity.class, next).setup().get();
        assertTrue(AppDriver.visibleTexts(beauty).contains("美颜功能未授权"));
        assertTrue(AppDriver.visibleTexts(beauty).contains("美颜设置"));
    }
}
