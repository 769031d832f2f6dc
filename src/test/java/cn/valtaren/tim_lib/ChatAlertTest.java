package cn.valtaren.tim_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.module.msg.ChatSupport;
import com.dorrerex.yl.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

/** A message that comes while the app is in the background is shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class ChatAlertTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** The floating bubble's view of that id, or null when no bubble is shown. */
    private static TextView bubble(int id) {
        try {
            return (TextView) ChatSupport.inTopWindow(id);
        } catch (AssertionError none) {
            return null;
        }
    }

    /** A message while another screen of the app is in front pops the bubble; a tap opens that chat; none for the open chat. */
    @Test
    public void messageInTheForegroundShowsTheBubbleWhichOpensTheChat() {
        ChatSupport.acceptTerms();
        UserAccount p = ChatSupport.register("13910000341", "小P", 2);
        ChatSupport.register("13910000342", "小Q", 1);
        ShadowSettings.setCanDrawOverlays(true);
        ChatSupport.openMessagesTab();
        V2TIMManager.getInstance().sendMessageFrom(p.userId, V2TIMManager.getInstance().getLoginUser(),
                V2TIMManager.getMessageManager().createTextMessage("在忙吗"));
        TextView content = AppDriver.waitFor(() -> bubble(R.id.tv_content));
        assertEquals("在忙吗", content.getText().toString());
        assertEquals("小P", bubble(R.id.tv_nick).getText().toString());

        View window = content.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNull(bubble(R.id.tv_content));
        Intent intent = ChatSupport.nextStartedFromApp();
        assertEquals(p.userId, ((ChatInfo) intent.getSerializableExtra("chatInfo")).getId());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(chat).contains("在忙吗"));

        // the chat now open gets no bubble for its own peer
        V2TIMManager.getInstance().sendMessageFrom(p.userId, V2TIMManager.getInstance().getLoginUser(),
                V2TIMManager.getMessageManager().createTextMessage("好的"));
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(chat).contains("好的"));
        assertNull(bubble(R.id.tv_content));
    }

    @Test
    public void messageInTheBackgroundBecomesANotification() {
        org.robolectric.android.controller.ActivityController<?> login = ChatSupport.acceptTerms();
        UserAccount a = ChatSupport.register("13910000301", "小E", 1);
        UserAccount b = ChatSupport.register("13910000302", "小F", 2);
        login.pause().stop();
        ChatSupport.settle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();

        // a's message from another device reaches b's IM (the IM server's send as a)
        V2TIMManager.getInstance().sendMessageFrom(a.userId, b.userId,
                V2TIMManager.getMessageManager().createTextMessage("晚上一起吃饭吗"));
        AppDriver.waitUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        Notification n = shown.get(shown.size() - 1);
        String text = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
        String title = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertTrue(title + " / " + text, text.contains("晚上一起吃饭吗") || title.contains("晚上一起吃饭吗"));
        assertEquals(b.userId, V2TIMManager.getInstance().getLoginUser());
    }
}
