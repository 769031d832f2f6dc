package cn.valtaren.tim_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.module.msg.ChatSupport;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J22: a message that comes while the app is in the background is shown as a notification. */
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
