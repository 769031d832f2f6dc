// Stand-in for the TUICalling TRTCVideoLayout (TRTC demo source, not served): one user's tile of the call
// screen, built in code: the video view, the user's (blurred) head image shown while there is no video, a
// mask with a tip, the name, and an audio-volume bar.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCVideoLayout extends FrameLayout {
    private final TXCloudVideoView videoView;
    private final ImageView headImg;
    private final View maskView;
    private final TextView tipTv;
    private final TextView userNameTv;
    private final ProgressBar audioVolumeBar;
    private boolean showingMask;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        headImg = new ImageView(context);
        headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(headImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new View(context);
        maskView.setBackgroundColor(0x99000000);
        maskView.setVisibility(GONE);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipTv = new TextView(context);
        tipTv.setTextColor(Color.WHITE);
        tipTv.setVisibility(GONE);
        addView(tipTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        userNameTv = new TextView(context);
        userNameTv.setTextColor(Color.WHITE);
        addView(userNameTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        audioVolumeBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        audioVolumeBar.setMax(100);
        addView(audioVolumeBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public ImageView getHeadImg() {
        return headImg;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    /**
     * With video the video view shows (a local preview mirrored); without it the head image shows, with tip
     * (if any) over it.
     */
    public void setVideoAvailable(boolean available, boolean isLocal, String tip) {
        videoView.setVisibility(available ? VISIBLE : GONE);
        videoView.setScaleX(available && isLocal ? -1f : 1f);
        headImg.setVisibility(available ? GONE : VISIBLE);
        tipTv.setText(tip);
        tipTv.setVisibility(tip == null ? GONE : VISIBLE);
    }

    public void setMaskShow(boolean show) {
        showingMask = show;
        maskView.setVisibility(show ? VISIBLE : GONE);
    }

    public boolean isShowingMask() {
        return showingMask;
    }

    void setAudioVolumeProgressBarVisibility(int visibility) {
        audioVolumeBar.setVisibility(visibility);
    }
}
