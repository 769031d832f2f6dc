package com.dorrerex.yl.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.tag.ChatRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Feedback: the app's valtaren://feedback link opens it; an empty description is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void feedbackNeedsADescriptionThenReachesTheServer() {
        UserAccount me = AppDriver.signUp("13950000031", "反馈者", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatRouter.handle(main, "valtaren://feedback");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, AppDriver.nextStarted(main)).setup().get();

        AppDriver.tap(feedback, R.id.tv_title_right);
        assertEquals(feedback.getString(R.string.no_feedback_content), ShadowToast.getTextOfLatestToast());
        assertTrue(ReplacementServer.state().feedbacks().isEmpty());

        ((EditText) feedback.findViewById(R.id.editText_description)).setText("视频时常断线");
        ((EditText) feedback.findViewById(R.id.editText_contact)).setText("qq 12345");
        AppDriver.tap(feedback, R.id.tv_title_right);
        AppDriver.waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        List<String[]> sent = ReplacementServer.state().feedbacks();
        assertEquals(1, sent.size());
        assertTrue(String.join("|", sent.get(0)).contains(me.userId));
        assertTrue(String.join("|", sent.get(0)).contains("视频时常断线"));
    }
}
