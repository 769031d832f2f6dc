package com.dorrerex.yl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.modellib.api.ApiRepository;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.mine.ManagePhotoTest;
import com.dorrerex.yl.module.mine.recordvideo.VideoAuthPlayActivity;
import com.dorrerex.yl.module.mine.recordvideo.VideoRecordActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Verification from the Me tab: the centre, the recording behind its permissions and its upload, the real-name form's checks. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    @Config(shadows = ManagePhotoTest.WorkingMicrophone.class)
    public void unverifiedWomanOpensVerificationCentreAndNameFormChecks() throws Exception {
        AppDriver.signUp("13950000041", "待认证", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(AppDriver.waitFor(() -> main.findViewById(R.id.videoVerifyLayout)));
        Intent next = AppDriver.nextStarted(main);
        assertEquals(VideoNameAuthActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<VideoNameAuthActivity> centreRun = Robolectric.buildActivity(VideoNameAuthActivity.class, next).setup();
        VideoNameAuthActivity centre = centreRun.get();
        TextView videoStatus = centre.findViewById(R.id.auth_video_status);
        assertEquals(centre.getString(R.string.verify_now), videoStatus.getText().toString());
        shadowOf(centre.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tap(centre, R.id.auth_video_row);
        // with camera, microphone and storage granted, the 10-second verification recording (tag 201) starts
        Intent recorder = AppDriver.nextStarted(centre);
        assertEquals(201, recorder.getIntExtra(VideoRecordActivity.JUMP_TAG_KEY, 0));
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class, recorder).setup().get();
        AppDriver.tap(record, R.id.mCapture);
        AppDriver.tap(record, R.id.mCapture);
        assertEquals("录制时间最短3秒哟", ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 4000;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > end);
        AppDriver.tap(record, R.id.mCapture);
        // the recorder hands its clip to the play screen 1.5 s after it stops
        AppDriver.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return record.isFinishing();
        });
        Intent play = AppDriver.nextStarted(record);
        // no encoder here: the clip the recorder would have written is made by the test
        Files.write(Paths.get(play.getStringExtra("video_path")), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        VideoAuthPlayActivity confirm = Robolectric.buildActivity(VideoAuthPlayActivity.class, play).setup().get();
        int files = ReplacementServer.state().fileCount();
        AppDriver.tap(confirm, R.id.btn_confirm);
        AppDriver.waitUntil(confirm::isFinishing);
        assertEquals("上传成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(files + 1, ReplacementServer.state().fileCount());
        assertEquals(2, ReplacementServer.state().account(ApiRepository.getAccount().userId).getVideoVerified());
        // a new user has no real name yet: the play screen goes on to the form
        AcctSteps.awaitStarted(NameAuthActivity.class);
        centreRun.pause().resume();
        AppDriver.waitUntil(() -> videoStatus.getText().toString().equals("审核中"));

        AppDriver.tap(centre, R.id.auth_name_row);
        NameAuthActivity form = Robolectric.buildActivity(NameAuthActivity.class, AppDriver.nextStarted(centre)).setup().get();
        AppDriver.tap(form, R.id.btn_commit);
        assertEquals("请填写姓名！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("王芳");
        AppDriver.tap(form, R.id.btn_commit);
        assertEquals("请填写身份证号码！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_id)).setText("11010519491231002X");
        AppDriver.tap(form, R.id.btn_commit);
        assertEquals("请选择身份证正面图片！", ShadowToast.getTextOfLatestToast());
    }
}
