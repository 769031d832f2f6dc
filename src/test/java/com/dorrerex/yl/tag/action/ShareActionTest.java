package com.dorrerex.yl.tag.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.io.File;

import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.thirdparty.wx.WXActionActivity;
import com.dorrerex.yl.web.BrowserActivity;
import com.dorrerex.yl.web.WebPageTest;
import com.dorrerex.yl.thirdparty.wx.ShareInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share (J42): Mine's share page, its share link, the sheet, WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShareActionTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void sharePageLinkSharesToWeChat() throws Exception {
        AppDriver.signUp("13970000021", "分享男", 1);
        MainActivity main = WebPageTest.openMine();
        AppDriver.tap(main, R.id.btn_share);
        BrowserActivity browser = WebPageTest.openBrowser(AppDriver.nextStarted(main));
        WebView webView = browser.findViewById(R.id.webview);
        String href = WebPageTest.link(WebPageTest.page(webView), "valtaren://share");
        assertTrue(WebPageTest.follow(webView, href));
        Dialog sheet = AppDriver.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_weixin) != null ? d : null;
        });
        AppDriver.tap(sheet.findViewById(R.id.tv_weixin));
        Intent started = AppDriver.nextStarted(browser);
        assertEquals(WXActionActivity.class.getName(), started.getComponent().getClassName());
        ShareInfo info = (ShareInfo) started.getSerializableExtra(WXActionActivity.EXTRA_SHARE_INFO);
        assertEquals(0, info.shareType);
        assertTrue(info.imageUrl, new File(info.imageUrl).length() > 0);
        // the WeChat app is absent here: the real SDK refuses the request and the user is told
        ActivityController<WXActionActivity> wx = Robolectric.buildActivity(WXActionActivity.class, started).setup();
        assertEquals(wx.get().getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(wx.get().isFinishing());
    }
}
