package com.dorrerex.yl.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dalretec.modellib.data.model.UserAccount;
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
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Web pages inside the app: Mine's shortcuts open the browser on the backend's pages. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    public static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.waitFor(() -> main.findViewById(R.id.tv_name));
        return main;
    }

    /** Opens the browser the app started, as the system does. */
    public static BrowserActivity openBrowser(Intent started) {
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
    }

    /** Plays the WebView's part: fetches the page it was last told to load, with the headers it was given. */
    public static String page(WebView webView) throws Exception {
        String url = shadowOf(webView).getLastLoadedUrl();
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        URL target = new URL(url.trim().replaceFirst("^https?://[^/]+", ReplacementServer.url()));
        HttpURLConnection c = (HttpURLConnection) target.openConnection();
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                c.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /** The first link of the page whose href starts with the prefix. */
    public static String link(String html, String prefix) {
        Matcher m = Pattern.compile("href=\"(" + Pattern.quote(prefix) + "[^\"]*)\"").matcher(html);
        assertTrue("no " + prefix + " link in " + html, m.find());
        return m.group(1).replace("&amp;", "&");
    }

    /** A tap on a link of the page: the WebView asks its client first. */
    public static boolean follow(WebView webView, String href) {
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, href);
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    @Test
    public void myBillOpensTheSignedBillsPage() throws Exception {
        UserAccount me = AppDriver.signUp("13970000001", "网页男", 1);
        MainActivity main = openMine();
        AppDriver.tap(main, R.id.btn_my_bill);
        BrowserActivity browser = openBrowser(AppDriver.nextStarted(main));
        assertTrue(AppDriver.visibleTexts(browser).contains("我的账单"));
        WebView webView = browser.findViewById(R.id.webview);
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        assertEquals(me.userId, headers.get("UID"));
        assertEquals(me.getToken(), headers.get("TOKEN"));
        String html = page(webView);
        assertTrue(html, html.contains("我的账单") || html.contains("账单"));
        assertFalse(html, html.contains("请先登录"));
    }

    @Test
    public void emptyUrlClosesAndPaymentSchemesLeaveTheWebView() {
        UserAccount me = AppDriver.signUp("13970000002", "网页二", 1);
        BrowserActivity empty = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra(BrowserActivity.EXTRA_URL, "")).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals(empty.getString(R.string.param_error), ShadowToast.getTextOfLatestToast());

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra(BrowserActivity.EXTRA_URL, "https://app.example/help/new_guide.php")).setup().get();
        WebView webView = browser.findViewById(R.id.webview);
        assertTrue(follow(webView, "weixin://wap/pay?prepayid=1"));
        Intent out = AppDriver.nextStarted(browser);
        assertNotNull(out);
        assertEquals("weixin://wap/pay?prepayid=1", out.getDataString());
        // an ordinary link is loaded by the app itself, with the signed headers only on the app's host
        assertTrue(follow(webView, "https://service.example/help/privacy.php"));
        assertEquals("https://service.example/help/privacy.php", shadowOf(webView).getLastLoadedUrl());
        assertEquals(me.getToken(), shadowOf(webView).getLastAdditionalHttpHeaders().get("TOKEN"));
        assertTrue(follow(webView, "https://site.example/news"));
        assertEquals("https://site.example/news", shadowOf(webView).getLastLoadedUrl());
        Map<String, String> outside = shadowOf(webView).getLastAdditionalHttpHeaders();
        assertTrue(String.valueOf(outside), outside == null || !outside.containsKey("TOKEN"));
        assertNull(AppDriver.nextStarted(browser));
        // a share link whose content doesn't decode does nothing
        assertTrue(follow(webView, "valtaren://share?content=not-a-share"));
    }
}
