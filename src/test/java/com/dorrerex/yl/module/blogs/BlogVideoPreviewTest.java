package com.dorrerex.yl.module.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.home.FriendVideoActivity;
import com.dorrerex.yl.tag.ChatRouter;
import com.ksyun.media.player.KSYTextureView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Watching a video full screen. */
@RunWith(RobolectricTestRunner.class)
public class BlogVideoPreviewTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void aDynamicsVideoPlaysFullScreenAndTapsPauseAndResume() {
        AppDriver.signUp("13970000051", "视频男", 1);
        String url = ReplacementServer.url() + "/upload/clip.mp4";
        ActivityNavigator.openBlogVideoPreview(RuntimeEnvironment.getApplication(), url, null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BlogVideoPreviewActivity preview = Robolectric.buildActivity(BlogVideoPreviewActivity.class, started).setup().get();
        KSYTextureView player = preview.findViewById(R.id.videoView);
        AppDriver.waitUntil(player::isPlaying);
        AppDriver.tap(player);
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.iv_play).getVisibility());
        AppDriver.tap(preview, R.id.iv_play);
        assertEquals(View.GONE, preview.findViewById(R.id.iv_play).getVisibility());
        AppDriver.tap(preview, R.id.iv_back);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void videoplayerLinkOpensTheUsersVideoScreenAndNeedsAUser() {
        UserAccount me = AppDriver.signUp("13970000052", "视频女", 2);
        PostImgDynamicActivity host = Robolectric.buildActivity(PostImgDynamicActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        assertTrue(ChatRouter.handle(host, "valtaren://videoplayer?userid=" + me.userId));
        Intent started = AppDriver.nextStarted(host);
        assertEquals(FriendVideoActivity.class.getName(), started.getComponent().getClassName());
        FriendVideoActivity video = Robolectric.buildActivity(FriendVideoActivity.class, started).setup().get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(video).contains("视频女"));
        shadowOf(Looper.getMainLooper()).idle();

        FriendVideoActivity none = Robolectric.buildActivity(FriendVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendVideoActivity.class)).setup().get();
        assertTrue(none.isFinishing());
    }
}
