/*
 * Plays one video full screen in a loop, without a title bar. init picks the source from the
 * datauri extra, or else the data extra, turns it into a cached proxy URL and starts asynchronous
 * preparation. initView sets looping, the listeners, volume and scaling on the texture view.
 * onResume starts playback once the view is playable, onPause pauses it and onDestroy releases it,
 * while taps on the video and on the play button pause and resume.
 */
package com.dorrerex.yl.module.blogs;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.baselibs.utils.VideoCacheUtil;
import com.dorrerex.yl.R;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;

public class BlogVideoPreviewActivity extends BaseActivity implements
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnPreparedListener {

    @BindView(R.id.videoView)
    KSYTextureView textureView;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    private String videoUrl;

    @Override
    public int getContentViewId() {
        // The status bar text is set to light and the status bar is styled before the layout id is
        // returned.
        isStatusBarTextBlack=false;
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_blog_video_preview;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {


        String data = getIntent().getStringExtra("data");

        String datauri = getIntent().getStringExtra("datauri");

        // When both extras are present, datauri wins.
        if (datauri != null) {
            videoUrl = VideoCacheUtil.getInstance().getProxyUrl(this, datauri);
        } else if (data != null) {
            videoUrl = VideoCacheUtil.getInstance().getProxyUrl(this, data);
        }

        try {

            // A datauri source is opened through the overload that takes a context and a Uri, and
            // a plain data source through the string overload.
            if (TextUtils.isEmpty(datauri))
                textureView.setDataSource(videoUrl);
            else
                textureView.setDataSource(this, Uri.parse(videoUrl));
            textureView.prepareAsync();
        } catch (IOException e) {
            // If setting the source fails, the error is only logged and prepareAsync is never
            // reached.
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {

        // Looping makes the clip start over on its own when it reaches the end.
        textureView.setLooping(true);
        textureView.setBackgroundColor(Color.TRANSPARENT);
        textureView.setOnInfoListener(this);
        textureView.setOnPreparedListener(this);
        textureView.setOnBufferingUpdateListener(this);
        textureView.setOnCompletionListener(this);
        textureView.setOnErrorListener(this);

        textureView.setVolume(100, 100);
        textureView.setVideoScalingMode(1);

    }

    @OnClick({R.id.videoView, R.id.iv_play, R.id.iv_back})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.videoView:
                // Tapping the video pauses and shows the play button; tapping play resumes playback
                // and hides it.
                textureView.pause();
                iv_play.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_play:
                textureView.start();
                iv_play.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }


    @Override
    public void onPrepared(IMediaPlayer mp) {

    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Each of these callbacks returns false, reporting the info or error as not handled here.
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {

    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded by isPlayable, so start is called only when the player reports that it can play.
        if (textureView.isPlayable()) {
            /*进入前台*/
            textureView.runInForeground();
            textureView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (textureView.isPlaying()) {
            /*暂停*/
            textureView.pause();
            // Below Android N the player is also told to run in the background after pausing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                /*进入后台*/
                textureView.runInBackground(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*销毁视频*/
        if (textureView != null) {
            textureView.release();
        }
    }
}
