package com.dorrerex.yl.module.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.valtaren.tim_lib.c.GiftSendDialog;

import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.tag.ChatRouter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The conversations tab: opening a chat from it, and tidying conversations. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** A chat opened the way profiles and dynamics open it (ActivityNavigator.openChat), once its peer profile came. */
    static ChatActivity openChat(String userId) {
        ActivityNavigator.openChat(userId, null);
        Intent intent = ChatSupport.nextStartedFromApp();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> chat.findViewById(com.tencent.qcloud.tim.uikit.R.id.et_input) != null);
        ChatSupport.settle();
        return chat;
    }

    static void sendText(ChatActivity chat, String text) {
        EditText input = chat.findViewById(com.tencent.qcloud.tim.uikit.R.id.et_input);
        input.setText(text);
        AppDriver.tap(chat, com.tencent.qcloud.tim.uikit.R.id.btn_send);
        ChatSupport.settle();
    }

    @Test
    public void messageArrivesUnreadInTheOthersListAndOpensFromThere() {
        ChatSupport.acceptTerms();
        UserAccount b = ChatSupport.register("13910000102", "小B", 2);
        UserAccount a = ChatSupport.register("13910000101", "小A", 1);
        ChatActivity chat = openChat(b.userId);
        assertTrue(AppDriver.visibleTexts(chat).contains("小B"));
        sendText(chat, "你好小B");
        assertTrue(AppDriver.visibleTexts(chat).contains("你好小B"));

        ChatSupport.login("13910000102");
        assertEquals(b.userId, V2TIMManager.getInstance().getLoginUser());
        MainActivity main = ChatSupport.openMessagesTab();
        ConversationListLayout list = ChatSupport.find(main, ConversationListLayout.class);
        assertEquals("官方客服", AppDriver.visibleTexts(list.getChildAt(0)).get(0));  // the server's account 30000 stays first
        List<String> row = AppDriver.visibleTexts(list.getChildAt(1));
        assertEquals("小A", row.get(0));
        assertEquals("你好小B", row.get(1));
        assertEquals("1", row.get(row.size() - 1));
        TextViewBadge badge = new TextViewBadge(main);
        assertEquals("1", badge.text());

        AppDriver.tap(list.getChildAt(1));
        Intent intent = ChatSupport.nextStartedFromApp();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(a.userId, ((ChatInfo) intent.getSerializableExtra("chatInfo")).getId());
        ChatActivity opened = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(opened).contains("你好小B"));
        assertTrue(AppDriver.visibleTexts(opened).contains("小A"));
        ChatSupport.settle();
        assertFalse(badge.shown());
    }

    /** A text and a gift bubble (gift strip → GiftSendDialog), read unread by the other. */
    @Test
    public void textAndGiftBubbleReachTheOtherWhoOpensTheUnreadChat() {
        ChatSupport.acceptTerms();
        UserAccount k = ChatSupport.register("13910000312", "小K", 2);
        UserAccount j = ChatSupport.register("13910000311", "小J", 1);
        ReplacementServer.state().grantGold(j.userId, 50);
        AppDriver.await(PaymentRepository.fetchConfig());
        ChatActivity chat = openChat(k.userId);
        sendText(chat, "送你一朵花");
        sendFirstGift(chat);
        assertTrue(AppDriver.visibleTexts(chat).toString(), AppDriver.visibleTexts(chat).contains("玫瑰 X 1"));
        assertEquals(49, PaymentRepository.getConfig().gold);

        ChatSupport.login("13910000312");
        MainActivity main = ChatSupport.openMessagesTab();
        ConversationListLayout list = ChatSupport.find(main, ConversationListLayout.class);
        List<String> row = AppDriver.visibleTexts(list.getChildAt(1));
        assertEquals("小J", row.get(0));
        assertEquals("3", row.get(row.size() - 1));
        AppDriver.tap(list.getChildAt(1));
        ChatActivity opened = Robolectric.buildActivity(ChatActivity.class, ChatSupport.nextStartedFromApp()).setup().get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(opened).contains("玫瑰 X 1"));
        assertTrue(AppDriver.visibleTexts(opened).contains("送你一朵花"));
        assertTrue(AppDriver.visibleTexts(opened).contains("送给 小K"));
    }

    /** A gift sent from a chat opened before the app ever loaded the coin balance (no account row yet). */
    @Test
    public void aGiftSentBeforeTheBalanceIsLoadedReachesTheOther() {
        ChatSupport.acceptTerms();
        UserAccount m = ChatSupport.register("13910000314", "小M", 2);
        UserAccount l = ChatSupport.register("13910000313", "小L", 1);
        ReplacementServer.state().grantGold(l.userId, 50);
        ChatActivity chat = openChat(m.userId);
        sendText(chat, "你好");
        sendFirstGift(chat);
        assertTrue(AppDriver.visibleTexts(chat).contains("玫瑰 X 1"));
        assertEquals(49, ReplacementServer.state().account(l.userId).getGold());
    }

    /** A row's long-press options (ConversationMoreDialog): pin, close friend, remark; removal in 密友; delete. */
    @Test
    public void rowOptionsPinCloseFriendRemarkAndDelete() {
        ChatSupport.acceptTerms();
        UserAccount x = ChatSupport.register("13910000321", "小X", 2);
        UserAccount y = ChatSupport.register("13910000322", "小Y", 2);
        UserAccount z = ChatSupport.register("13910000323", "小Z", 1);
        sendText(openChat(x.userId), "早");
        sendText(openChat(y.userId), "晚");
        MainActivity main = ChatSupport.openMessagesTab();
        ConversationListLayout list = ChatSupport.find(main, ConversationListLayout.class);
        assertEquals("[官方客服, 小Y, 小X]", titles(list).toString());

        AppDriver.tap(options(list.getChildAt(2), R.id.top_message));
        assertEquals("[官方客服, 小X, 小Y]", titles(list).toString());
        AppDriver.tap(options(list.getChildAt(1), R.id.set_mi_you));
        AppDriver.waitUntil(() -> "已设为密友".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(x.userId), ReplacementServer.state().account(z.userId).getCloseFriends());
        AppDriver.tap(options(list.getChildAt(1), R.id.set_bz_name));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.set_bz_edit)).setText("老同学");
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.save_text));
        AppDriver.waitUntil(() -> "老同学".equals(titles(list).get(1)));
        assertEquals("老同学", ReplacementServer.state().account(z.userId).getRemarks().get(x.userId));

        // the 密友 tab lists x; its own long-press dialog removes the close friend
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        ChatSupport.settle();
        RecyclerView friends = ChatSupport.find(main, com.dorrerex.yl.module.msg.fragment.IntimateFragment.class).findViewById(R.id.conversation_list);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(friends).contains("小X"));
        AppDriver.tap(options(friends.getChildAt(0), R.id.del_mi_you));
        AppDriver.waitUntil(() -> "已取消密友".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ReplacementServer.state().account(z.userId).getCloseFriends().isEmpty());
        ChatSupport.settle();
        assertFalse(AppDriver.visibleTexts(friends).contains("小X"));

        tabs.getTabAt(0).select();
        AppDriver.tap(options(list.getChildAt(2), R.id.del_message));
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[官方客服, 老同学]", titles(list).toString());
    }

    /** A valtaren://sendmsg link (ChatRouter) and Mine's 客服 (the server's account 30000) open the chat. */
    @Test
    public void chatOpensFromSendmsgLinkAndFromMinesCustomerService() {
        ChatSupport.acceptTerms();
        UserAccount m = ChatSupport.register("13910000332", "小M", 2);
        ChatSupport.register("13910000331", "小L", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TAB_POSITION, 4)).setup().get();
        View service = AppDriver.waitFor(() -> main.findViewById(R.id.btn_customer_service));
        assertTrue(ChatRouter.handle(main, "valtaren://sendmsg?userid=" + m.userId));
        ChatActivity chat = started(ChatActivity.class);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(chat).contains("小M"));

        AppDriver.tap(service);
        ChatActivity cs = started(ChatActivity.class);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(cs).contains("官方客服"));
        assertEquals(View.GONE, cs.findViewById(com.tencent.qcloud.tim.uikit.R.id.top_gift).getVisibility());

        // without the IM login no chat opens: Main is asked to log out (action 1), so that a new login restores the IM
        V2TIMManager.getInstance().logout(null);
        ChatRouter.handle(main, "valtaren://sendmsg?userid=" + m.userId);
        started(ChatActivity.class);
        Intent back = AppDriver.waitFor(ChatSupport::nextStartedFromApp);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(MainActivity.ACTION_LOGOUT, back.getIntExtra(MainActivity.EXTRA_ACTION, -1));
    }

    /** Builds the next started activity of that class (skipping others started before it). */
    private static <T extends android.app.Activity> T started(Class<T> type) {
        Intent intent = AppDriver.waitFor(() -> {
            Intent next = ChatSupport.nextStartedFromApp();
            return next != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Long-presses the row and returns that view of the options dialog it opens. */
    private static View options(View row, int id) {
        row.performLongClick();
        ChatSupport.settle();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static List<String> titles(ConversationListLayout list) {
        ChatSupport.settle();
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(AppDriver.visibleTexts(list.getChildAt(i)).get(0));
        }
        return out;
    }

    /** Sends the gift strip's first gift (玫瑰, 1 coin) through GiftSendDialog. */
    private static void sendFirstGift(ChatActivity chat) {
        // a quick reply gives the place of the reply row back to the gift strip
        RecyclerView replies = chat.findViewById(com.tencent.qcloud.tim.uikit.R.id.quick_reply);
        AppDriver.tap(replies.getChildAt(0).findViewById(com.tencent.qcloud.tim.uikit.R.id.quick_reply_text));
        RecyclerView gifts = chat.findViewById(com.tencent.qcloud.tim.uikit.R.id.top_gift);
        AppDriver.waitUntil(() -> gifts.getChildCount() > 0);
        AppDriver.tap(gifts.getChildAt(0));                      // 玫瑰, 1 coin
        GiftSendDialog send = AppDriver.waitFor(() -> fragment(chat, GiftSendDialog.class));
        AppDriver.tap(send.getView().findViewById(com.tencent.qcloud.tim.uikit.R.id.btn_send_gift));
        ChatSupport.settle();
    }

    static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void allReadClearsTheBadgesAndClearAllAsksFirst() {
        ChatSupport.acceptTerms();
        UserAccount d = ChatSupport.register("13910000104", "小D", 2);
        ChatSupport.register("13910000103", "小C", 1);
        sendText(openChat(d.userId), "在吗");
        ChatSupport.login("13910000104");
        MainActivity main = ChatSupport.openMessagesTab();
        TextViewBadge badge = new TextViewBadge(main);
        assertEquals("1", badge.text());

        AppDriver.tap(main, R.id.page_title_right_icon);
        AppDriver.tap(ChatSupport.inTopWindow(R.id.msg_pop_allread));
        ChatSupport.settle();
        assertFalse(badge.shown());
        ConversationListLayout list = ChatSupport.find(main, ConversationListLayout.class);
        assertFalse(AppDriver.visibleTexts(list).contains("1"));

        // clear all: asked first; "取消" keeps the list, "确定" empties it
        AppDriver.tap(main, R.id.page_title_right_icon);
        AppDriver.tap(ChatSupport.inTopWindow(R.id.msg_pop_clear));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定要清空所有消息吗，消息清空后将再也无法会恢复", ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
        AppDriver.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        ChatSupport.settle();
        assertEquals(2, list.getAdapter().getItemCount());
        AppDriver.tap(main, R.id.page_title_right_icon);
        AppDriver.tap(ChatSupport.inTopWindow(R.id.msg_pop_clear));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        ChatSupport.settle();
        assertEquals("[官方客服]", titles(list).toString());
    }

    /** The unread badge of Main's messages tab. */
    static final class TextViewBadge {
        private final android.widget.TextView view;

        TextViewBadge(MainActivity main) {
            com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
            view = tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_unread);
        }

        String text() {
            return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
        }

        boolean shown() {
            return view.getVisibility() == View.VISIBLE;
        }
    }
}
