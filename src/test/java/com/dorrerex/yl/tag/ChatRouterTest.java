package com.dorrerex.yl.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.blogs.PostImgDynamicActivity;
import com.dorrerex.yl.web.BrowserActivity;
import com.dorrerex.yl.web.WebPageTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In-app links (J41): a valtaren:// link of a web page reaches its job; the router's rules. */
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
