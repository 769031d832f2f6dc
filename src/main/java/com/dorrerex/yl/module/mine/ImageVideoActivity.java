/*
 * Plays a recorded video full screen on a loop and, when the user taps send, publishes it together
 * with a cover image. Sending runs one chain of steps, each started from the previous step's
 * success callback: grab an early frame, save it as a JPEG, compress it, check the video size,
 * upload the video, upload the cover, then submit both returned URLs with updateAvatarVideo.
 * isCancelled is checked before each network step so that callbacks arriving after a confirmed
 * exit go no further. A failed upload offers a retry that restarts from the video upload. Leaving
 * through the exit path may delete the local video, depending on fromTag, and then opens the
 * recording screen.
 */
package com.dorrerex.yl.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.record.activity.RecordBaseActivity;
import com.dorrerex.yl.R;
import com.dorrerex.yl.ActivityNavigator;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.config.Constants;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.DisposableObserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 视频录制上传页
 */
public class ImageVideoActivity extends RecordBaseActivity implements View.OnClickListener {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.image_video_view)
    VideoView image_video_view;

    @BindView(R.id.image_back)
    TextView image_back;

    @BindView(R.id.image_btn_send)
    TextView image_btn_send;

    @BindView(R.id.image_rl_loading)
    RelativeLayout image_rl_loading;

    @BindView(R.id.image_tipsLoading)
    TextView image_tipsLoading;

    // 视频文件
    private String videoPath;
    // 封面文件
    private String coverPath;

    /**
     * Remote URL returned by the video upload; publishVideo will not publish while it is null or
     * empty.
     */
    private String uploadedVideoUrl;
    /**
     * Remote URL returned by the cover upload, sent as the first argument of updateAvatarVideo.
     */
    private String uploadedCoverUrl;

    // 标记是否正在上传
    private boolean isUploading = false;
    // 标记是否取消操作
    private boolean isCancelled = false;

    // 来源标记
    private int fromTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws when
        // content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_video);
        // The bind must come before the listeners below because it assigns the view fields they
        // are set on.
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        image_btn_send.setOnClickListener(this);
        // May finish the activity at once when no video path was passed.
        initVideo();
    }

    /**
     * 页面点击事件处理
     *
     * @param v 视图控件
     */
    @Override
    public void onClick(View v) {
        // Back asks for confirmation before leaving; send starts the upload chain at the
        // cover-frame step.
        switch (v.getId()) {
            case R.id.image_back:
                confirmExit();
                break;
            case R.id.image_btn_send:
                uploadCover();
                break;
        }
    }

    /**
     * 初始化视频播放
     */
    private void initVideo() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("video_path");
        // When the extra is missing, fromTag is 0, which is also the only value for which
        // cleanupAndFinish deletes the video.
        fromTag = intent.getIntExtra("from_tag", 0);
        isCancelled = false;

        // An empty path cannot be played or uploaded, so the page closes; the return also keeps
        // the null path away from setVideoPath.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        image_video_view.setVideoPath(videoPath);
        image_video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set in onPrepared because the MediaPlayer exists only once the
                // VideoView has prepared it.
                mp.setLooping(true);
                mp.start();
            }
        });
        image_video_view.start();
    }

    /**
     * 获取视频第一帧
     *
     * @return Bitmap
     */
    public Bitmap getVideoFrame() {
        // The frame is read at 1 microsecond with OPTION_CLOSEST_SYNC, which gives the sync frame
        // closest to the start. The method returns null when setDataSource rejects the path or no
        // frame is found. The retriever is released in finally on both paths.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
        return bitmap;
    }

    /**
     * 保存Bitmap
     *
     * @param b Bitmap
     * @return 输出文件的路径
     */
    public String saveBitmap(Bitmap b) {
        // The JPEG goes into a "pic/" folder under the base folder. mkdir creates only that last
        // level, so the base folder has to exist already. The method returns null on any file
        // error, and uploadCover treats that as a failure.
        String path = Constants.getBaseFolder() + "pic/";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File jpegFile = new File(folder, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(jpegFile);
            // JPEG quality 80 on a 0–100 scale.
            b.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // This string names the same file as jpegFile only because path ends with "/".
        return path + fileName;
    }

    /**
     * 显示加载界面
     *
     * @param msg 展示的信息
     */
    private void showLoading(String msg) {
        image_rl_loading.setVisibility(View.VISIBLE);
        image_tipsLoading.setText(msg);
        // Send is disabled while loading, so further taps cannot start a second chain; hideLoading
        // re-enables it.
        image_btn_send.setClickable(false);
    }

    /**
     * 隐藏加载界面
     */
    private void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        image_btn_send.setClickable(true);
    }

    /**
     * 文件大小校验上传
     *
     * @param videoPath String
     */
    private void checkAndUploadVideo(String videoPath) {
        // Loading is shown first, so both outcomes go through it: a rejected file hides it again,
        // and the upload hides it on error.
        showLoading("文件上传中，请耐心等待~");
        // Sizes measured with unit type 3 that exceed 30 are rejected without uploading.
        if (FileSizeUtil.getFileOrFilesSize(videoPath, 3) > 30) {
            ToastUtil2.showToast("视频文件过大，请重新选择文件");
            hideLoading();
        } else {
            uploadVideo(videoPath);
        }
    }

    /**
     * 上传视频
     *
     * @param videoPath String
     */
    private void uploadVideo(String videoPath) {
        // A retry can reach here with a null path, so the input is checked
        // again.
        if (videoPath == null || TextUtils.isEmpty(videoPath)) {
            ToastUtil2.showToast("上传视频文件出错，请重新选择视频上传");
            hideLoading();
            return;
        }
        // Stops the chain when the user has confirmed exit while an earlier step was still
        // running.
        if (isCancelled) {
            hideLoading();
            return;
        }
        // The inner videoPath is the method parameter, which the retry dialog reuses. On success
        // the URL is stored and the cover upload starts.
        ApiRepository.uploadVideo(videoPath).subscribe(new DisposableObserver<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("video", s);
                uploadedVideoUrl = s;
                uploadImage();
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                showRetryDialog(videoPath);
                hideLoading();
            }
        });
    }


    /**
     * 相片校验上传
     *
     */
    private void uploadCover() {
        // When no frame is extracted, coverPath keeps whatever value it had before, and the empty
        // check below decides whether to continue.
        Bitmap b = getVideoFrame();
        if (b != null) {
            coverPath = saveBitmap(b);
        }
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtil2.showToast("上传文件出错，请重新选择");
            return;
        }
        CompressImgUtil.compress(this, coverPath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> images) {
                // Only the first result is read, because a single cover path was passed in.
                coverPath = images.get(0).getCompressPath();
                checkAndUploadVideo(videoPath);
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String error) {
                // On compression failure the uncompressed cover is kept and the chain continues
                // with the video-size check and video upload.
                checkAndUploadVideo(videoPath);
            }
        }).compress();
    }

    /**
     * 上传封面
     *
     */
    private void uploadImage() {
        // A cancelled chain stops here without hiding the loading view, since the page is already
        // finishing.
        if (isCancelled) {
            return;
        }
        // The cover is sent through the same uploadVideo call as the video, and the returned URL
        // is stored for publishVideo.
        ApiRepository.uploadVideo(coverPath).subscribe(new DisposableObserver<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                uploadedCoverUrl = s;
                Log.e("image", s);
                // The local cover file at coverPath is removed once its upload has succeeded.
                File imageFile = new File(coverPath);
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                publishVideo();
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                // A retry restarts from the video upload, so the video is uploaded again before
                // the cover.
                showRetryDialog(videoPath);
                hideLoading();
            }
        });
    }


    /**
     * 上传视频、封面
     */
    private void publishVideo() {
        // Stops the publish when no video URL has been received.
        if (null == uploadedVideoUrl || TextUtils.isEmpty(uploadedVideoUrl)) {
            ToastUtil2.showToast("视频上传异常，请重新选择视频上传");
            hideLoading();
            return;
        }
        if (isCancelled) {
            hideLoading();
            return;
        }
        // From here on, confirmExit leaves without asking, because publishing has been requested.
        isUploading = true;
        // The argument order is the cover URL first, then the video URL.
        ApiRepository.updateAvatarVideo(uploadedCoverUrl, uploadedVideoUrl).subscribe(new DisposableObserver<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp result) {
                publishSuccess(result);
            }

            // The loading view is not hidden here because the activity finishes.
            public void publishSuccess(UserUpdateResp result) {
                ToastUtil2.showToast("发布成功，等待后台审核");
                File videoFile = new File(videoPath);
                // The local video is deleted only when fromTag is not 1, so files from that source
                // are kept after publishing.
                if (videoFile.exists() && fromTag != 1) {
                    videoFile.delete();
                }
                finish();
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                hideLoading();
                ToastUtil2.showToast(errorMessage);
            }
        });
    }

    /**
     * 确认退出
     */
    private void confirmExit() {
        // With no video, or once publishing has started, the page leaves without a dialog.
        if (null == videoPath || videoPath.isEmpty() || isUploading) {
            cleanupAndFinish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("取消后，内容将不会被保留。确定取消发布吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // isCancelled is set before cleanup so that upload callbacks still in
                        // flight stop at their cancel checks.
                        isCancelled = true;
                        dialog.dismiss();
                        cleanupAndFinish();
                    }
                })
                .show();
    }

    /**
     * 错误时显示重试对话框
     */
    private void showRetryDialog(String path) {
        // The callers hide the loading view themselves, so "cancel" only closes the dialog and
        // leaves send enabled.
        new AlertDialog.Builder(this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The whole chain restarts from the video upload.
                        uploadVideo(path);
                    }
                })
                .show();
    }

    /**
     * 处理用户按下手机的物理返回键
     *
     * @return 是否消费了该事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through confirmExit, so the default finish does not
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 清理资源并结束Activity
     */
    private void cleanupAndFinish() {
        // The local video is deleted only for fromTag 0; other sources keep their file on exit.
        if (!TextUtils.isEmpty(videoPath) && fromTag == 0) {
            File videoFile = new File(videoPath);
            if (videoFile.exists()) {
                videoFile.delete();
            }
        }
        // Opens the recording screen with the arguments 202 and 0 before this page finishes.
        ActivityNavigator.openVideoRecordWithTag(this, 202, 0);
        finish();
    }
}
