package com.dorrerex.yl.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.apppublicmodule.dialog.gift.GiftShopDialog;
import com.dorrerex.apppublicmodule.dialog.gift.GiftShopTest;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinTest;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.home.FriendDetailsActivity;
import com.dorrerex.yl.web.BrowserView;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The rank tab: the backend's ranking page in a web view; its links go to the router. */
@RunWith(RobolectricTestRunner.class)
public class RankTabTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void rankTabShowsTheRankingPageAndItsLinkOpensAProfile() throws Exception {
        UserAccount ann = ChargeCoinTest.login("13930000401", "home_ann", 2);
        UserAccount me = ChargeCoinTest.login("13930000402", "home_me", 1);
        ReplacementServer.state().grantGold(me.userId, 100);
        AppDriver.await(PaymentRepository.fetchConfig());
        // she earns charm from a gift he sends in their chat
        ChatActivity chat = GiftShopTest.openChat(ann.userId);
        AppDriver.tap(chat, com.tencent.qcloud.tim.uikit.R.id.iv_input_gift);
        GiftShopDialog shop = AppDriver.waitFor(() -> GiftShopTest.dialog(chat, GiftShopDialog.class));
        GridView grid = shop.getView().findViewById(R.id.gift_grid);
        AppDriver.waitUntil(() -> grid.getAdapter().getCount() > 2);
        grid.performItemClick(null, 2, 2);
        AppDriver.tap(shop.getView().findViewById(R.id.btn_gift_send));
        assertEquals(5, ReplacementServer.state().account(ann.userId).getPoints());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(1).select();
        BrowserView web = AppDriver.waitFor(() -> browser(main.getWindow().getDecorView()));
        ShadowWebView shadow = shadowOf(web);
        String url = AppDriver.waitFor(shadow::getLastLoadedUrl);
        assertEquals("https://service.example/user/topusers.php", url);
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();

        // the page the web view asks for, fetched as it asks (the backend behind the app's host)
        Request.Builder request = new Request.Builder().url(ReplacementServer.url() + "/user/topusers.php");
        for (Map.Entry<String, String> h : headers.entrySet()) request.header(h.getKey(), h.getValue());
        String page;
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            page = response.body().string();
        }
        assertTrue(page, page.contains("魅力榜") && page.contains("home_ann"));
        Matcher link = Pattern.compile("href=\"(valtaren://userinfo\\?userid=" + ann.userId + ")\"").matcher(page);
        assertTrue(page, link.find());

        // tapping the link: the web view hands it to the app's router
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        Intent next = AppDriver.nextStarted(main);
        assertEquals(FriendDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ann.userId, next.getStringExtra("friendid"));
    }

    private static BrowserView browser(View view) {
        if (view instanceof BrowserView) return (BrowserView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BrowserView found = browser(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
