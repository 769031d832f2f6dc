package com.dorrerex.yl.tag.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.dorrerex.yl.thirdparty.wx.WeChatAnswer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share: Mine's share page, its share link, the sheet, WeChat. */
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
        // WeChat is installed: the real SDK hands the request to it, and WeChat answers the share screen
        WeChatAnswer.install();
        ActivityController<WXActionActivity> wx = Robolectric.buildActivity(WXActionActivity.class, started).setup();
        Intent toWeChat = AppDriver.nextStarted(wx.get());
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertFalse(wx.get().isFinishing());
        wx.newIntent(WeChatAnswer.answer(new SendMessageToWX.Resp(), WXActionActivity.class));
        assertEquals(wx.get().getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertTrue(wx.get().isFinishing());
    }

    @Test
    public void missingInfoNoWeChatOrACancelledShareAreTold() throws Exception {
        ShareInfo info = new ShareInfo();
        info.contentType = ShareInfo.ShareStatus.STATUS_WEBPAGE;
        info.shareType = ShareInfo.ShareMode.TIMELINE;
        info.targetUrl = "https://app.example/pay/share.php";
        Intent share = new Intent().putExtra(WXActionActivity.EXTRA_ACTION, WXActionActivity.WXActionType.ACTION_SHARE);
        // no share info
        WXActionActivity wx = Robolectric.buildActivity(WXActionActivity.class, new Intent(share)).setup().get();
        assertEquals(wx.getString(R.string.param_error), ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        // the WeChat app is absent: the real SDK refuses the request
        share.putExtra(WXActionActivity.EXTRA_SHARE_INFO, info);
        wx = Robolectric.buildActivity(WXActionActivity.class, share).setup().get();
        assertEquals(wx.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        // the user cancels in WeChat
        WeChatAnswer.install();
        ActivityController<WXActionActivity> sharing = Robolectric.buildActivity(WXActionActivity.class, share).setup();
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        sharing.newIntent(WeChatAnswer.answer(cancelled, WXActionActivity.class));
        assertEquals(wx.getString(R.string.cancel_share), ShadowToast.getTextOfLatestToast());
        assertTrue(sharing.get().isFinishing());
    }
}
