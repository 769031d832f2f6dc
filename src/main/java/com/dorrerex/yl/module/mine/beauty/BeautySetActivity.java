/*
 * Shows a full-screen local camera preview with an effects panel on top. Each camera frame passes
 * through the TiSDKManager renderer before display, and the ruddy, whitening and beauty levels are
 * saved in preferences. initView builds the panel and views and loads the saved levels. init then
 * reads the user profile, allocates the local video layout, sets encoder parameters, opens the
 * camera and installs the frame-processing listener. On a seek bar release, the level for the
 * current mode is written both to preferences and to the beauty manager, and onDestroy stops
 * preview and audio and leaves the room.
 */
package com.dorrerex.yl.module.mine.beauty;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.bean.TiRotation;
import cn.tillusory.tiui.TiPanelLayout;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BeautySetActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Taken from the shared TRTCCloud, so levels set here apply to that cloud's local video.
     */
    private TXBeautyManager beautyManager;
    /**
     * Last applied levels, loaded from preferences in initView and 0 when no value was saved.
     */
    private int ruddyLevel, whiteningLevel, beautyLevel;
    @BindView(R.id.btn_beauty)
    ImageButton btn_beauty;
    /**
     * Mode values compared against currentMode, which decides which level a seek bar release
     * updates; it starts as RUDDY_MODE.
     */
    private int RUDDY_MODE = 1, WHITENING_MODE = 2, BEAUTY_MODE = 3;
    private int currentMode = RUDDY_MODE;
    private TRTCCloud trtcCloud;
    private TRTCVideoLayoutManager layoutManager;
    private ImageView backButton;
    private TextView roomNumberText;
    private TRTCVideoLayout localLayout;
    private ITRTCAVCall avCall;
    // 当前屏幕镜像状态
    private boolean mirror = true;
    private boolean beautyEnabled;
    private UserProfile userInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_beautyset;
    }

    @Override
    public void initView() {
        getTitleBar().setVisibility(View.GONE);
        // The TiPanelLayout is added over the whole window (-1 is MATCH_PARENT for both sides), on
        // top of the inflated content view.
        addContentView(new TiPanelLayout(this).init(TiSDKManager.getInstance()), new FrameLayout.LayoutParams(-1, -1));
        trtcCloud = TRTCCloud.sharedInstance(this);
        beautyManager = trtcCloud.getBeautyManager();
        ruddyLevel = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.RUDDY_LEVEL, 0);
        whiteningLevel = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.WHITENING_LEVEL, 0);
        beautyLevel = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, 0);

        layoutManager = findViewById(R.id.trtc_layout_manager);
        backButton = findViewById(R.id.trtc_ic_back);
        roomNumberText = findViewById(R.id.trtc_tv_room_number);
        avCall = TRTCAVCallImpl.sharedInstance(this);
        roomNumberText.setText("美颜设置");

        backButton.setOnClickListener(this);
        layoutManager.setOnClickListener(this);
    }

    @Override
    public void init() {
        userInfo = ApiRepository.getProfile();
        UserModel userModel = new UserModel();
        userModel.userId = userInfo.getUserId();
        userModel.phone = "";
        userModel.userName = userInfo.getNickname();
        userModel.userAvatar = userInfo.getAvatar();

        // Passes false for a local layout. If the layout manager returns null, init stops here, so
        // the camera never opens and no frame listener is installed.
        localLayout = createVideoLayout(userInfo, false);
        if (localLayout == null) {
            return;
        }
        // Encoder settings are applied before the camera opens: 20 fps, bitrate 1300, portrait
        // resolution mode, and the SDK may adjust the resolution.
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 112;
        encParam.videoFps = 20;
        encParam.videoBitrate = 1300;
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        encParam.enableAdjustRes = true;
        trtcCloud.setVideoEncoderParam(encParam);
        localLayout.setVideoAvailable(true, true, null);
        // The preview renders into the video view of the layout allocated above.
        avCall.openCamera(true, localLayout.getVideoView());

        //设置本地画面回调，并处理回调数据
        trtcCloud.setLocalVideoProcessListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_BUFFER_TYPE_TEXTURE, new TRTCCloudListener.TRTCVideoFrameListener() {
            @Override
            public void onGLContextCreated() {}

            @Override
            public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame) {
                // Each source texture, with its size, rotation and the mirror flag, goes through
                // renderTexture2D; the returned texture id becomes the output frame, so the
                // preview shows the processed image.
                dstFrame.texture.textureId = TiSDKManager.getInstance().renderTexture2D(srcFrame.texture.textureId,
                        srcFrame.width,
                        srcFrame.height,
                        TiRotation.fromValue(srcFrame.rotation),
                        mirror);
                return 0;
            }

            @Override
            public void onGLContextDestory() {
                // Destroying the TiSDKManager instance when the GL context ends frees renderer
                // resources tied to that context.
                TiSDKManager.getInstance().destroy();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back icon finishes the screen; clicks on the layout manager reach just the base
        // class handler.
        if (v.getId() == R.id.trtc_ic_back) {
            finish();
        }
    }

    private TRTCVideoLayout createVideoLayout(UserProfile profile, boolean isRemote) {
        // A null from allocCloudVideoView is passed straight back to init.
        TRTCVideoLayout videoLayout = layoutManager.allocCloudVideoView(profile.getUserId(), isRemote);
        if (videoLayout == null) {
            return null;
        }
        videoLayout.getUserNameTv().setText(profile.getNickname());
        if (!TextUtils.isEmpty(profile.getAvatar())) {
            // The avatar is only loaded when present, blurred with radius 50 into the layout's
            // head image.
            GlideUtils.getInstance().displayWithTransform(profile.getAvatar(), videoLayout.getHeadImg(), new BlurTransformation(50));
        }
        return videoLayout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Each release stores the progress under the current mode's key, caches it and applies it
        // live; e.g. progress 6 in WHITENING_MODE saves WHITENING_LEVEL as 6 and calls
        // setWhitenessLevel(6).
        if (currentMode == RUDDY_MODE) {
            PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.RUDDY_LEVEL, seekBar.getProgress());
            ruddyLevel = seekBar.getProgress();
            beautyManager.setRuddyLevel(ruddyLevel);
        } else if (currentMode == WHITENING_MODE) {
            PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.WHITENING_LEVEL, seekBar.getProgress());
            whiteningLevel = seekBar.getProgress();
            beautyManager.setWhitenessLevel(whiteningLevel);
        } else if (currentMode == BEAUTY_MODE) {
            PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, seekBar.getProgress());
            beautyLevel = seekBar.getProgress();
            beautyManager.setBeautyLevel(beautyLevel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, stops local preview and audio and exits the room on the shared
        // cloud instance.
        trtcCloud.stopLocalPreview();
        trtcCloud.stopLocalAudio();
        trtcCloud.exitRoom();
    }
}
