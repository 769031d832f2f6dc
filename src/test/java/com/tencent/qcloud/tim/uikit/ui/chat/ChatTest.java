package com.tencent.qcloud.tim.uikit.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.valtaren.tim_lib.TimManager;
import cn.valtaren.tim_lib.UsefulLanguageActivity;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.module.msg.ChatSupport;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Writing and sending in the chat screen, and the IM's own round trip. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** The peer's messages as the peer's IM has them, oldest first. */
    private static List<V2TIMMessage> history(String peer) {
        List<V2TIMMessage> out = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                out.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        java.util.Collections.reverse(out);
        return out;
    }

    @Test
    public void textAndQuickReplyAreSentAndShown() {
        ChatSupport.acceptTerms();
        UserAccount b = ChatSupport.register("13910000202", "小B", 2);
        UserAccount a = ChatSupport.register("13910000201", "小A", 1);
        ActivityNavigator.openChat(b.userId, null);
        Intent intent = ChatSupport.nextStartedFromApp();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity chat = controller.get();
        AppDriver.waitUntil(() -> chat.findViewById(R.id.et_input) != null);
        ChatSupport.settle();

        EditText input = chat.findViewById(R.id.et_input);
        input.setText("今天天气不错");
        AppDriver.tap(chat, R.id.btn_send);
        assertEquals("", input.getText().toString());
        RecyclerView replies = chat.findViewById(R.id.quick_reply);
        String reply = AppDriver.visibleTexts(replies.getChildAt(0)).get(0);
        AppDriver.tap(replies.getChildAt(0).findViewById(R.id.quick_reply_text));
        ChatSupport.settle();
        List<String> shown = AppDriver.visibleTexts(chat);
        assertTrue(shown.toString(), shown.contains("今天天气不错"));
        assertTrue(shown.toString(), shown.contains(reply));

        // with nothing typed, send opens 常用语; the phrase tapped there is in the chat on return
        AppDriver.tap(chat, R.id.btn_send);
        controller.pause();
        UsefulLanguageActivity phrases = Robolectric.buildActivity(UsefulLanguageActivity.class, AppDriver.nextStarted(chat)).setup().get();
        RecyclerView list = ChatSupport.find(phrases, RecyclerView.class);
        AppDriver.waitUntil(() -> {
            ChatSupport.settle();
            return list.getChildCount() > 0;
        });
        String phrase = AppDriver.visibleTexts(list.getChildAt(0)).get(0);
        AppDriver.tap(list.getChildAt(0));
        AppDriver.waitUntil(phrases::isFinishing);
        controller.resume();
        ChatSupport.settle();
        assertEquals(Collections.frequency(shown, phrase) + 1, Collections.frequency(AppDriver.visibleTexts(chat), phrase));

        ChatSupport.login("13910000202");
        List<V2TIMMessage> got = history(a.userId);
        int n = got.size();
        assertEquals(got.toString(), "今天天气不错", got.get(n - 3).getTextElem().getText());
        String custom = new String(got.get(n - 2).getCustomElem().getData(), StandardCharsets.UTF_8);
        assertTrue(custom, custom.contains(reply) && custom.contains("userhi"));
        assertEquals(phrase, got.get(n - 1).getTextElem().getText());
    }

    @Test
    public void twoUsersInTurnThroughTimManager() {
        ChatSupport.acceptTerms();
        UserAccount b = ChatSupport.register("13910000204", "小D", 2);
        UserAccount a = ChatSupport.register("13910000203", "小C", 1);
        AppDriver.await(TimManager.login(a));
        C2CChatManagerKit kit = new C2CChatManagerKit();
        ChatInfo info = new ChatInfo();
        info.setId(b.userId);
        kit.setCurrentChatInfo(info);
        kit.sendMessage(MessageInfoUtil.buildTextMessage("晚上好"), false, null);

        AppDriver.await(TimManager.login(b));
        AppDriver.waitUntil(() -> !ConversationManagerKit.getInstance().getDataSource().isEmpty());
        ConversationInfo row = ConversationManagerKit.getInstance().getDataSource().get(0);
        assertEquals(a.userId, row.getId());
        assertEquals("小C", row.getTitle());
        assertEquals(1, row.getUnRead());
        assertEquals(1, ConversationManagerKit.getInstance().getTotalUnreadMessageCount());
    }
}
