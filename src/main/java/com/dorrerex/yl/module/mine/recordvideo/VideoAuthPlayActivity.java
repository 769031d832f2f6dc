/*
 * Plays back a recorded clip full screen and, when launched with from_tag 1, lets the user either
 * upload it or throw it away and record again. onCreate reads the path and flags from the intent.
 * onStart starts playback, onPause saves the position and stops, and onResume seeks back to the
 * saved position. Confirm shows a loading dialog and uploads through CallRepository. Success
 * deletes the local file, opens the name-auth screen and finishes, while an error makes confirm
 * tappable again.
 */
package com.dorrerex.yl.module.mine.recordvideo;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.luck.picture.lib.widget.LoadingDialog;
import com.dalretec.modellib.api.CallRepository;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;

import java.io.File;

public class VideoAuthPlayActivity extends PictureBaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener {
    public static final int REQUEST_CODE = 0x0001;
    private VideoView videoView;
    private ImageView playButton;
    private String videoPath = "";
    /**
     * -1 means no saved position. onPause stores the current time here, and onResume uses it once
     * and then resets it.
     */
    private int pausedPosition = -1;
    private ImageView backButton;
    private RelativeLayout commitLayout;
    private TextView confirmButton;
    private TextView cancelButton;
    /**
     * Only the value 1 shows the confirm/cancel bar, and only then do back and cancel delete the
     * clip file.
     */
    private int fromTag = 0;
    private boolean nameAuth = false;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_auth_play);
        commitLayout = findViewById(R.id.commitLayoutView);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);
        backButton = findViewById(R.id.picture_left_back);
        playButton = findViewById(R.id.iv_play);
        videoView = findViewById(R.id.video_view);
        // This may be null if the extra is missing. The delete path checks it with
        // TextUtils.isEmpty before building a File.
        videoPath = getIntent().getStringExtra("video_path");
        fromTag = getIntent().getIntExtra("from_tag", 0);
        nameAuth = getIntent().getBooleanExtra("name_auth", false);
        commitLayout.setVisibility(fromTag == 1 ? View.VISIBLE : View.GONE);
        loadingDialog= new LoadingDialog(this);
        videoView.setBackgroundColor(Color.BLACK);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    /**
     * PictureBaseActivity sets this layout before onCreate goes on; 0 skips that, since onCreate
     * above sets activity_video_auth_play itself.
     */
    @Override
    public int getResourceId() {
        return 0;
    }

    @Override
    public void onStart() {
        // Play Video
        videoView.setVideoPath(videoPath);

        // Runs on every onStart because onPause calls stopPlayback, which releases the player. The
        // path must therefore be set again here rather than just resumed.
        videoView.start();
        super.onStart();
    }

    @Override
    public void onPause() {
        // Stop video when the activity is pause.
        pausedPosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The references are cleared here, and onCompletion checks playButton for null because of
        // that.
        videoView = null;
        playButton = null;
        super.onDestroy();
    }


    @Override
    public void onResume() {

        // Resume video player
        if (pausedPosition >= 0) {
            videoView.seekTo(pausedPosition);
            pausedPosition = -1;
        }

        super.onResume();
    }

    @Override
    public void onCompletion(MediaPlayer m) {
        if (null != playButton) {
            // Shows the play button again when the clip ends, so the user can start it from the
            // start.
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.picture_left_back:
            case R.id.btn_cancel:
                // The recorded file is removed only in the fresh-recording flow (fromTag 1),
                // before returning to the default recorder screen.
                if (fromTag == 1 && !TextUtils.isEmpty(videoPath)) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                ActivityNavigator.openVideoRecordDefault(this);
                finish();
                break;
            case R.id.iv_play:
                videoView.start();
                // INVISIBLE rather than GONE keeps the button's layout space while the clip plays.
                playButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_confirm:
                // Blocks a second tap while the clip uploads; a failed upload enables it again.
                confirmButton.setClickable(false);
                PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, videoPath);
                ActivityNavigator.setNameAuthResult(this,200);
                // The screen closes once the upload has succeeded.
                startUpload(videoPath, FileSizeUtil.getFileOrFilesSize(videoPath, 3));
                break;
        }
    }

    private void startUpload(String path, double videoSize) {
        // The dialog is shown before the request starts, and both the success and error callbacks
        // dismiss it.
        loadingDialog.show();
        uploadVideo(path);

    }

    private void uploadVideo(String path) {
        CallRepository.uploadAvatar(new File(path)).subscribe(new DisposableObserver() {
            @Override
            public void onSuccess(Object result) {
                onUploadSuccess((Singleton) result);
            }


            // After a successful upload the local copy is deleted. Then the name-auth screen
            // opens, the dialog closes and this activity finishes, in that order.
            public void onUploadSuccess(Singleton avatarUpdateResp) {
                ToastUtil2.show(R.string.upload_success_and_wait_for_verify);
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                // getBaseContext returns the wrapper set up in attachBaseContext, not the activity
                // itself.
                ActivityNavigator.openNameAuth(VideoAuthPlayActivity.this.getBaseContext());
                loadingDialog.dismiss();
                VideoAuthPlayActivity.this.finish();

            }

            @Override
            public void onErrorMessage(String msg) {
                // Makes confirm tappable again so the user can retry after a failed upload.
                confirmButton.setClickable(true);
                ToastUtil2.show(msg);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context so that AUDIO_SERVICE lookups use the application context, while
        // every other service resolves as usual. The AudioManager that VideoView requests is then
        // not tied to this activity.
        super.attachBaseContext(new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return AUDIO_SERVICE.equals(name) ? getApplicationContext().getSystemService(name) : super.getSystemService(name);
            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Waits for the first rendered frame, then clears the black background set in onCreate and
        // turns on looping. Returning true marks that event as handled.
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoView.setBackgroundColor(0);
                    mp.setLooping(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
