package com.dorrerex.apppublicmodule.dialog.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.apppublicmodule.FastChargeActivity;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinTest;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.mine.guard.GuardGiftDialog;
import com.dorrerex.yl.module.mine.guard.GuardSuccessDialogActivity;
import com.dorrerex.yl.tag.ChatRouter;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Gifts in chat and the guard dialog: the backend charges them; too few coins open the quick-recharge sheet. */
@RunWith(RobolectricTestRunner.class)
public class GiftShopTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    public static ChatActivity openChat(String userId) {
        ActivityNavigator.openChat(userId, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> chat.findViewById(com.tencent.qcloud.tim.uikit.R.id.iv_input_gift) != null);
        return chat;
    }

    @Test
    public void chatGiftLowersTheBalanceAndTooFewCoinsOpenTheRechargeSheet() {
        UserAccount her = ChargeCoinTest.login("13960000011", "小美", 2);
        UserAccount me = ChargeCoinTest.login("13960000012", "阿强", 1);
        ReplacementServer.state().grantGold(me.userId, 30);
        AppDriver.await(PaymentRepository.fetchConfig());

        ChatActivity chat = openChat(her.userId);
        AppDriver.tap(chat, com.tencent.qcloud.tim.uikit.R.id.iv_input_gift);
        GiftShopDialog shop = AppDriver.waitFor(() -> dialog(chat, GiftShopDialog.class));
        GridView grid = shop.getView().findViewById(R.id.gift_grid);
        AppDriver.waitUntil(() -> grid.getAdapter().getCount() == 7);
        Button send = shop.getView().findViewById(R.id.btn_gift_send);

        AppDriver.tap(send);
        assertEquals("请选择礼物~", ShadowToast.getTextOfLatestToast());

        grid.performItemClick(null, 2, 2);          // 爱心, 10 coins
        AppDriver.tap(send);
        assertEquals(20, PaymentRepository.getConfig().gold);
        TextView balance = shop.getView().findViewById(R.id.tv_gift_balance);
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("20"));
        assertEquals(20, ReplacementServer.state().account(me.userId).getGold());
        assertEquals(5, ReplacementServer.state().account(her.userId).getPoints());

        grid.performItemClick(null, 5, 5);          // 跑车, 520 coins
        AppDriver.tap(send);
        Intent sheet = AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(FastChargeActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals(20, PaymentRepository.getConfig().gold);

        // coins spent elsewhere: the app still shows 20, the backend refuses the gift it can't charge
        ReplacementServer.state().grantGold(me.userId, -15);
        grid.performItemClick(null, 2, 2);
        AppDriver.tap(send);
        assertEquals("发送失败：金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(5, ReplacementServer.state().account(me.userId).getGold());
        assertEquals(5, ReplacementServer.state().account(her.userId).getPoints());
    }

    @Test
    public void guardLinkShowsTheGuardGiftAndItsPrice() {
        UserAccount her = ChargeCoinTest.login("13960000013", "小雪", 2);
        UserAccount me = ChargeCoinTest.login("13960000014", "阿明", 1);
        ReplacementServer.state().grantGold(me.userId, 100);
        AppDriver.await(PaymentRepository.fetchConfig());

        ChatActivity chat = openChat(her.userId);
        assertTrue(ChatRouter.handle(chat, "valtaren://guard?userid=" + her.userId));
        GuardGiftDialog guard = AppDriver.waitFor(() -> dialog(chat, GuardGiftDialog.class));
        AppDriver.waitUntil(() -> guard.getView() != null);
        assertTrue(AppDriver.visibleTexts(guard.getView()).toString(), AppDriver.visibleTexts(guard.getView()).contains("爱心 X 1"));
        AppDriver.tap(guard.getView().findViewById(R.id.btn_send));
        AppDriver.waitUntil(() -> dialog(chat, GuardGiftDialog.class) == null);

        // the backend charged the gift the IM reported: she gets her first guard, who is told by an IM "guard"
        assertEquals(90, ReplacementServer.state().account(me.userId).getGold());
        assertEquals(5, ReplacementServer.state().account(her.userId).getPoints());
        Intent success = AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(GuardSuccessDialogActivity.class.getName(), success.getComponent().getClassName());
    }
}
