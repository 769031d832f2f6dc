package com.dorrerex.yl.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dorrerex.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.dialog.UpdateApkDialog;
import com.dorrerex.yl.module.blogs.BlogMineActivity;
import com.dorrerex.yl.module.blogs.PostImgDynamicActivity;
import com.dorrerex.yl.module.fastav.FastVideoActivity;
import com.dorrerex.yl.module.login.RedPacketDetailActivity;
import com.dorrerex.yl.module.mine.beauty.BeautySetActivity;
import com.dorrerex.yl.web.BrowserActivity;
import com.dorrerex.yl.web.WebPageTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In-app links: a valtaren:// link of a web page reaches its job; every other host too; the router's rules. */
@RunWith(RobolectricTestRunner.class)
public class ChatRouterTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void taskCenterLinkOpensThePostScreen() throws Exception {
        AppDriver.signUp("13970000011", "链接男", 1);
        MainActivity main = WebPageTest.openMine();
        AppDriver.tap(main, R.id.btn_task_center);
        BrowserActivity browser = WebPageTest.openBrowser(AppDriver.nextStarted(main));
        WebView webView = browser.findViewById(R.id.webview);
        String href = WebPageTest.link(WebPageTest.page(webView), "valtaren://addblog");
        assertTrue(WebPageTest.follow(webView, href));
        Intent next = AppDriver.nextStarted(browser);
        assertEquals(PostImgDynamicActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachRemainingHostReachesItsJob() {
        AppDriver.signUp("13970000013", "链接三", 1);
        BrowserActivity host = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra(BrowserActivity.EXTRA_URL, "https://app.example/help/new_guide.php")).setup().get();
        String[][] opens = {
                {"valtaren://payment", ChargeCoinActivity.class.getName()},
                {"valtaren://goto?url=https://app.example/help/new_guide.php", Intent.ACTION_VIEW},
                {"valtaren://makepayment?paymode=wxpay&wxpay_args=%7B%22appid%22%3A%22wx1%22%7D", WXPayEntryActivity.class.getName()},
                {"valtaren://getpacketdetails?packetsid=1", RedPacketDetailActivity.class.getName()},
                {"valtaren://fast_av?type=video", FastVideoActivity.class.getName()},
                {"valtaren://myblog", BlogMineActivity.class.getName()},
                {"valtaren://setskin", BeautySetActivity.class.getName()}};
        for (String[] row : opens) {
            assertTrue(row[0], ChatRouter.handle(host, row[0]));
            Intent next = AppDriver.nextStarted(host);
            assertNotNull(row[0], next);
            assertEquals(row[0], row[1], next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        // the account's login said its info is not complete: both ask for it
        assertTrue(ChatRouter.handle(host, "valtaren://setinfo"));
        assertTrue(ChatRouter.handle(host, "valtaren://popupsetinfo"));
        AppDriver.waitFor(() -> dialogs(host, CompleteinfoDialog.class) == 2 ? true : null);
        // club links are not supported by this version: they look for an update, which the server now offers
        ReplacementServer.state().publishVersion("9.9.9", ReplacementServer.url() + "/files/none/yl.apk");
        String[] clubs = {"club_list", "club?roomid=1", "view_invite?invite_id=1", "club_apply_list?roomid=1", "club_invite?roomid=1"};
        for (int i = 0; i < clubs.length; i++) {
            assertTrue(clubs[i], ChatRouter.handle(host, "valtaren://" + clubs[i]));
            int shown = i + 1;
            AppDriver.waitFor(() -> dialogs(host, UpdateApkDialog.class) == shown ? true : null);
        }
    }

    private static int dialogs(BrowserActivity host, Class<?> type) {
        int n = 0;
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) n++;
        }
        return n;
    }

    @Test
    public void otherSchemesUnknownAndNoOpHostsStartNothing() {
        AppDriver.signUp("13970000012", "链接二", 1);
        BrowserActivity host = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra(BrowserActivity.EXTRA_URL, "https://app.example/help/new_guide.php")).setup().get();
        assertFalse(ChatRouter.handle(host, ""));
        assertFalse(ChatRouter.handle(host, "https://app.example/x"));
        assertFalse(ChatRouter.handle(host, "VALTAREN://close"));
        for (String url : new String[]{"valtaren://nosuchhost", "valtaren://videocall?userid=1",
                "valtaren://sendgroupmsg?roomid=1", "valtaren://livejoinroom?roomid=1", "valtaren://share"}) {
            assertTrue(url, ChatRouter.handle(host, url));
            assertNull(url, AppDriver.nextStarted(host));
        }
        assertFalse(host.isFinishing());
        assertTrue(ChatRouter.handle(host, "valtaren://close"));
        assertTrue(host.isFinishing());
    }
}
