package com.dorrerex.yl.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioRecord;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.mine.recordvideo.VideoRecordActivity;
import com.dorrerex.yl.ui.activity.EditMainActivity;
import com.dorrerex.yl.tag.ChatRouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;

/** My photos and video avatar. */
@RunWith(RobolectricTestRunner.class)
public class ManagePhotoTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    static File file(String suffix, byte[] data) throws Exception {
        File f = File.createTempFile("media", suffix);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    @Test
    public void myPhotosUploadsTwoPhotosThenDeletesButKeepsTheLast() throws Exception {
        UserAccount me = AppDriver.signUp("13950000051", "相册主", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatRouter.handle(main, "valtaren://myphotos");
        ManagePhotoActivity photos = Robolectric.buildActivity(ManagePhotoActivity.class, AppDriver.nextStarted(main)).setup().get();
        assertEquals(View.VISIBLE, photos.findViewById(R.id.ll_photo_null).getVisibility());

        // the album choice, the storage permission, a picture from the picture selector; twice
        shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView list = photos.findViewById(R.id.rv_manage_list);
        for (int i = 1; i <= 2; i++) {
            AppDriver.tap(photos, R.id.btn_photo);
            AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_dialog_album));
            LocalMedia media = new LocalMedia();
            media.setCompressPath(file(".png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, (byte) i}).getPath());
            Intent selector = AppDriver.waitFor(() -> AppDriver.nextStarted(photos));
            shadowOf(photos).receiveResult(selector, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            final int count = i;
            AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        }
        assertEquals("照片上传成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, photos.findViewById(R.id.ll_photo_null).getVisibility());

        // a photo opens the delete screen; the first goes, the last one stays on the server
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AppDriver.tap(list.getChildAt(0).findViewById(R.id.iv_manage_photo));
        Intent viewer = AppDriver.nextStarted(photos);
        DeletePhotosActivity delete = Robolectric.buildActivity(DeletePhotosActivity.class, viewer).setup().get();
        AppDriver.tap(delete, R.id.tv_delete_report);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitUntil(() -> "照片删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.tap(delete, R.id.tv_delete_report);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitUntil(() -> "请留下本人一张照片".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.await(ApiRepository.refreshProfile(me.userId));
        assertEquals(1, ApiRepository.getProfile().getAlbumPhoto().list.size());

        // back on my photos, the list the delete screen handed back
        shadowOf(photos).receiveResult(viewer, shadowOf(delete).getResultCode(), shadowOf(delete).getResultIntent());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A phone whose microphone records: Robolectric's AudioRecord sizes a stereo buffer by one channel only. */
    @Implements(AudioRecord.class)
    public static class WorkingMicrophone {
        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            return sampleRate / 4 * channelCount * 2;
        }
    }

    @Test
    @Config(shadows = WorkingMicrophone.class)
    public void editProfileVideoRowPublishesAVideoAvatarButRefusesALargeClip() throws Exception {
        UserAccount me = AppDriver.signUp("13950000052", "视频头像", 1);
        MainActivity main = MineTabTest.openMine();
        AppDriver.tap(main, R.id.tv_edit_profile);
        EditMainActivity edit = Robolectric.buildActivity(EditMainActivity.class, AppDriver.nextStarted(main)).setup().get();
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tap(edit, R.id.xxsp_line);
        Intent recorder = AppDriver.waitFor(() -> AppDriver.nextStarted(edit));
        assertEquals(202, recorder.getIntExtra(VideoRecordActivity.JUMP_TAG_KEY, 0));
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class, recorder).setup().get();

        // a clip from the album instead of recording; one over 30 MB is refused, leaving goes back to the recorder
        File big = File.createTempFile("media", ".mp4");
        big.deleteOnExit();
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(31L << 20);
        }
        ImageVideoActivity video = pickClip(record, big);
        AppDriver.tap(video, R.id.image_btn_send);
        AppDriver.waitUntil(() -> "视频文件过大，请重新选择文件".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.tap(video, R.id.image_back);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        record = Robolectric.buildActivity(VideoRecordActivity.class, AppDriver.nextStarted(video)).setup().get();

        ImageVideoActivity small = pickClip(record, file(".mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'}));
        AppDriver.tap(small, R.id.image_btn_send);
        AppDriver.waitUntil(small::isFinishing);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        AppDriver.await(ApiRepository.refreshProfile(me.userId));
        assertTrue(ApiRepository.getProfile().getAvatarVideo().contains("/files/"));
        assertTrue(ApiRepository.getProfile().getAvatarVideoPictures().contains("/files/"));
    }

    /** Picks a clip from the album on the recorder; the preview screen it opens. */
    private static ImageVideoActivity pickClip(VideoRecordActivity record, File clipFile) {
        AppDriver.tap(record, R.id.btn_camera_beauty);
        LocalMedia clip = new LocalMedia();
        clip.setPath(clipFile.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(clip));
        shadowOf(record).receiveResult(AppDriver.nextStarted(record), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        ShadowMediaMetadataRetriever.addFrame(clipFile.getPath(), 1, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        return Robolectric.buildActivity(ImageVideoActivity.class, AppDriver.nextStarted(record)).setup().get();
    }
}
