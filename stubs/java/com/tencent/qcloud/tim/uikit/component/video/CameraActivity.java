// Stand-in for the TUIKit fork (a source module, not served): records a short video with the system camera
// (MediaStore.ACTION_VIDEO_CAPTURE into the app's files dir), takes a snapshot frame, and hands the paths,
// size and length to the static mCallBack as an Intent ("camera_image_path", "camera_video_path",
// "image_width", "image_height", "video_time" in ms).
package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.File;
import java.io.FileOutputStream;

public class CameraActivity extends Activity {
    private static final String MODULE = "CameraActivity";
    private static final int REQUEST_VIDEO = 1;

    public static IUIKitCallBack mCallBack;

    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = new File(getFilesDir(), "camera");
        dir.mkdirs();
        videoFile = new File(dir, System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        try {
            startActivityForResult(intent, REQUEST_VIDEO);
        } catch (RuntimeException e) {
            fail(-1, "no camera app: " + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VIDEO) {
            return;
        }
        if (resultCode != RESULT_OK || !videoFile.exists()) {
            fail(resultCode, "video not recorded");
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getPath());
            Bitmap frame = retriever.getFrameAtTime(0);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            File image = new File(videoFile.getParentFile(), videoFile.getName().replace(".mp4", ".jpg"));
            int width = 0;
            int height = 0;
            if (frame != null) {
                width = frame.getWidth();
                height = frame.getHeight();
                FileOutputStream out = new FileOutputStream(image);
                try {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } finally {
                    out.close();
                }
            }
            Intent result = new Intent();
            result.putExtra("camera_image_path", image.getPath());
            result.putExtra("camera_video_path", videoFile.getPath());
            result.putExtra("image_width", width);
            result.putExtra("image_height", height);
            result.putExtra("video_time", duration == null ? 0L : Long.parseLong(duration));
            IUIKitCallBack callBack = mCallBack;
            mCallBack = null;
            if (callBack != null) {
                callBack.onSuccess(result);
            }
            finish();
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void fail(int code, String msg) {
        IUIKitCallBack callBack = mCallBack;
        mCallBack = null;
        if (callBack != null) {
            callBack.onError(MODULE, code, msg);
        }
        finish();
    }
}
