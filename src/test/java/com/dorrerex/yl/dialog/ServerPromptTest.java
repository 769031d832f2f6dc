package com.dorrerex.yl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.web.BrowserActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Server prompts: codes 202, 207 and 303 of any answer reach the global handler. */
@RunWith(RobolectricTestRunner.class)
public class ServerPromptTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    static ErrorCode207Dialog shown207(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ErrorCode207Dialog && f.getView() != null) return (ErrorCode207Dialog) f;
        }
        return null;
    }

    /** Main open and settled: the start-up requests of the sign-up and of Main have come back. */
    static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 1500;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > end);
        return main;
    }

    static void selectTabFromEnd(MainActivity main, int fromEnd) {
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1 - fromEnd).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void a207AnswerShowsItsDialogWhoseButtonFollowsTheLink() {
        UserAccount me = AppDriver.signUp("13970000031", "提示男", 1);
        MainActivity main = openMain();
        ReplacementServer.state().queuePrompt(me.userId, 207, "账号提醒", "你的资料存在违规内容，请修改",
                "查看规则", "valtaren://webview?url=https://app.example/help/policy&title=用户协议", 1);
        selectTabFromEnd(main, 0);
        ErrorCode207Dialog dialog = AppDriver.waitFor(() -> shown207(main));
        View root = dialog.getView();
        assertTrue(AppDriver.visibleTexts(root).contains("你的资料存在违规内容，请修改"));
        ViewGroup options = root.findViewById(R.id.ll_option);
        // the button counts its second down, then takes its word alone and can be pressed
        assertEquals("查看规则(1s)", ((TextView) options.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("查看规则", ((TextView) options.getChildAt(0)).getText().toString());
        AppDriver.tap(options.getChildAt(0));
        Intent next = AppDriver.nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/help/policy"));
    }

    @Test
    public void a202ShowsTheHintAndA303LogsOut() {
        UserAccount me = AppDriver.signUp("13970000032", "提示二", 1);
        MainActivity main = openMain();
        ReplacementServer.state().queuePrompt(me.userId, 202, "", "请先完成视频认证", "去认证", "valtaren://videoverify");
        selectTabFromEnd(main, 0);
        Dialog hint = AppDriver.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_option) != null ? d : null;
        });
        assertEquals("请先完成视频认证", ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("去认证", ((TextView) hint.findViewById(R.id.tv_option)).getText().toString());
        AppDriver.tap(hint.findViewById(R.id.tv_dismiss));
        assertTrue(!hint.isShowing());

        ReplacementServer.state().queuePrompt(me.userId, 303, "登录已失效", "", "", "");
        selectTabFromEnd(main, 2);
        Intent logout = AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        assertEquals(MainActivity.ACTION_LOGOUT, logout.getIntExtra(MainActivity.EXTRA_ACTION, -1));
    }
}
