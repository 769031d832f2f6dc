package com.dorrerex.yl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.msg.ChatSupport;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Main's start-up chain shows the greet list; one tap greets the ticked users. */
@RunWith(RobolectricTestRunner.class)
public class GreetDialogTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static GreetDialog greetDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GreetDialog) {
                return (GreetDialog) f;
            }
        }
        return null;
    }

    @Test
    public void greetDialogSendsToTheListedUsers() {
        ChatSupport.acceptTerms();
        UserAccount g = ChatSupport.register("13910000401", "小G", 2);
        ChatSupport.register("13910000402", "小H", 1);
        MainActivity main = ChatSupport.openMessagesTab();
        GreetDialog dialog = AppDriver.waitFor(() -> greetDialog(main));
        AppDriver.tap(dialog.getView().findViewById(R.id.btn_greet));
        assertEquals("打招呼消息已发出", ShadowToast.getTextOfLatestToast());
        ChatSupport.settle();
        assertNull(greetDialog(main));

        ChatSupport.login("13910000401");
        AppDriver.waitUntil(() -> !ConversationManagerKit.getInstance().getDataSource().isEmpty());
        ConversationInfo row = ConversationManagerKit.getInstance().getDataSource().get(0);
        assertEquals("小H", row.getTitle());
        assertTrue(row.getUnRead() > 0);
    }
}
