package com.dorrerex.yl.module.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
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

import java.util.List;

/** J18 (conversations tab, opening a chat) and J20 (tidying conversations). */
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
        List<String> row = AppDriver.visibleTexts(list.getChildAt(0));
        assertEquals("小A", row.get(0));
        assertEquals("你好小B", row.get(1));
        assertEquals("1", row.get(row.size() - 1));
        TextViewBadge badge = new TextViewBadge(main);
        assertEquals("1", badge.text());

        AppDriver.tap(list.getChildAt(0));
        Intent intent = ChatSupport.nextStartedFromApp();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(a.userId, ((ChatInfo) intent.getSerializableExtra("chatInfo")).getId());
        ChatActivity opened = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(opened).contains("你好小B"));
        assertTrue(AppDriver.visibleTexts(opened).contains("小A"));
        ChatSupport.settle();
        assertFalse(badge.shown());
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
        assertEquals(1, list.getAdapter().getItemCount());
        AppDriver.tap(main, R.id.page_title_right_icon);
        AppDriver.tap(ChatSupport.inTopWindow(R.id.msg_pop_clear));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        ChatSupport.settle();
        assertEquals(0, list.getAdapter().getItemCount());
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
