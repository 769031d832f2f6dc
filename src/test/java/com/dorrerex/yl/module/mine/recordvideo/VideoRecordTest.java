package com.dorrerex.yl.module.mine.recordvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.blogs.PostImgDynamicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Recording a clip for a post: the minimum length, then the clip goes back to the post screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void aClipShorterThanFiveSecondsIsRefusedThenTheClipGoesToThePost() throws Exception {
        AppDriver.signUp("13970000041", "录像男", 1);
        PostImgDynamicActivity post = Robolectric.buildActivity(PostImgDynamicActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        ActivityNavigator.openVideoRecordForResult(post, 2);
        Intent started = AppDriver.nextStarted(post);
        assertEquals(VideoRecordActivity.class.getName(), started.getComponent().getClassName());
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class, started).setup().get();

        AppDriver.tap(record, R.id.mCapture);
        AppDriver.tap(record, R.id.mCapture);
        assertEquals("录制时间最短5秒哟", ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 4800;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > end);
        AppDriver.tap(record, R.id.mCapture);
        // the recorder reads the file 1.5 s after it stops
        AppDriver.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return record.isFinishing();
        });
        assertEquals(99, shadowOf(record).getResultCode());
        String selected = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
        assertTrue(selected, selected.contains(".mp4"));
        shadowOf(post).receiveResult(started, 99, null);
    }
}
