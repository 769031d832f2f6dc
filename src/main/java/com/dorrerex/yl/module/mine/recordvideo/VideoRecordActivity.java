/*
 * Runs a full-screen camera screen that records a short video, takes a photo by recording a brief
 * clip and grabbing one frame from it, or opens a media picker, then routes the result by a jump
 * mode read from the intent. Capture work runs as Runnables on a single-thread executor. Those
 * Runnables share the recording, paused, pausedByLifecycle and elapsedMs fields with the UI
 * thread, which reads and flips them to stop, pause or resume the tick loop. Photos go through a
 * preview layout before being saved as JPEG. The chosen media list is stored as JSON in
 * preferences under SELECT_PIC before the screen either sets a result code or opens the post
 * screen.
 */
package com.dorrerex.yl.module.mine.recordvideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.apppublicmodule.widget.CircularProgressView;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.baselibs.widget.ActionSheetDialog;
import com.dorrerex.record.adapter.FilterAdapter;
import com.dorrerex.record.activity.RecordBaseActivity;
import com.dorrerex.record.controller.RecordController;
import com.dorrerex.record.bean.FilterItem;
import com.dorrerex.record.gpufilter.FilterEvents;
import com.dorrerex.record.gpufilter.helper.MagicFilterType;
import com.dorrerex.record.widget.CameraView;
import com.dorrerex.record.widget.FocusImageView;
import com.dorrerex.record.widget.FilterPopup;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.config.Constants;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.luck.picture.lib.tools.MediaUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as click, touch, adapter item, recorder and filter-change listener at once, so every
 * callback below lands in this one activity instance.
 */
public class VideoRecordActivity extends RecordBaseActivity implements View.OnClickListener, View.OnTouchListener, BaseQuickAdapter.OnItemClickListener, RecordController.RecordListener, FilterEvents.OnFilterChangeListener {
    /**
     * Boolean intent extra; when true, a prior selection is restored from preferences and
     * finishWithResult returns a result code instead of opening the post screen.
     */
    public static final String EXTRA_RESULT = "RESULT";
    public final static String JUMP_TAG_KEY = "jump_tag";
    /**
     * Jump-mode values read from JUMP_TAG_KEY; when the extra is absent, initData falls back to
     * MODE_ID_AUTH.
     */
    public final static int MODE_COLLECT = 200;
    public final static int MODE_ID_AUTH = 201;
    public final static int MODE_PICK = 202;
    public final static String EXTRA_TYPE = "type";
    /**
     * Values of EXTRA_TYPE; any value other than 0 or 1 takes the mixed branch of setRecordType
     * and onClick.
     */
    public final static int TYPE_VIDEO = 0;
    public final static int TYPE_PHOTO = 1;
    public final static int TYPE_VIDEO_AND_PHOTO = 2;

    private CameraView cameraView;
    private RecordController recorder;
    private CircularProgressView progressView;
    private TextView closeButton;
    private ImageView switchButton;
    private TextView beautyButton;
    private View filterButton;
    private TextView tipText;
    private ImageView takePhotoButton;
    private FocusImageView focusImageView;
    private LinearLayout actionLayout;
    private ViewPager viewPager;
    private FilterPopup filterMenu;
    /**
     * Single-thread executor, so capture tasks run one after another; a task queued while another
     * runs starts only when the first returns.
     */
    private ExecutorService executor;

    private RelativeLayout previewLayout;
    private Bitmap previewBitmap;
    private ImageView previewImage;
    private TextView cancelButton, confirmButton;
    private LinearLayout idLayout;
    private TextView idText;


    /**
     * Path of the current capture file, set by prepareRecord, cleared by updateTab, and deleted by
     * deleteTempFile.
     */
    private String savePath;
    private int recordType;//0视频，1图片，2视频/图片
    /**
     * Seconds; both limits are overwritten in initData, giving 10 and 3 for MODE_ID_AUTH or 30 and
     * 5 otherwise.
     */
    private int maxDuration = 30;
    private int minDuration = 5;
    /**
     * Both flags are written on the UI thread and on the executor thread; clearing recording is
     * how the UI ends the worker's loop.
     */
    private boolean paused = false;
    private boolean recording = false;
    private boolean isBlog = false;
    private boolean nameAuth = false;
    private List<String> titles;//标签列表

    private List<View> pageViews;
    /**
     * 0 means the video page and 1 the photo page; it also indexes pageViews. With TYPE_PHOTO only
     * one tab exists, yet this is 1, so no tab is highlighted while photo mode is active.
     */
    private int currentPage = 0;
    private int jumpMode;
    private boolean resultMode = false; // 单独结果
    /**
     * JSON array of LocalMedia read from preferences only in result mode; it stays null otherwise,
     * so the parse in initData is skipped.
     */
    public String selectedPics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these two calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recorde);
        executor = Executors.newSingleThreadExecutor();
        recorder = RecordController.getInstance();
        // The listener is registered before initViews, so recorder callbacks can reach this
        // activity once the views exist.
        recorder.setRecordListener(this);
        initViews();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        progressView = findViewById(R.id.mCapture);
        closeButton = findViewById(R.id.btn_close);
        tipText = findViewById(R.id.tv_tip);
        takePhotoButton = findViewById(R.id.take_photo);
        focusImageView = findViewById(R.id.focusImageView);
        beautyButton = findViewById(R.id.btn_camera_beauty);
        filterButton = findViewById(R.id.btn_camera_filter);
        switchButton = findViewById(R.id.btn_camera_switch);
        actionLayout = findViewById(R.id.ll_action);
        viewPager = findViewById(R.id.vp_choose);
        previewLayout = findViewById(R.id.rl_preview);
        previewImage = findViewById(R.id.iv_preview);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        idLayout = findViewById(R.id.ll_read_id);
        idText = findViewById(R.id.tv_id);
        filterMenu = new FilterPopup(this);
        filterMenu.setOnFilterClickListener(this);
        // initData runs before listeners are attached and before setTotal below, so the progress
        // ring uses the mode-dependent maximum: 10000 ms for ID auth, otherwise 30000 ms.
        initData();
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        beautyButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        cameraView.setOnTouchListener(this);
        takePhotoButton.setOnClickListener(this);
        cameraView.setOnFilterChangeListener(this);
        switchButton.setOnClickListener(this);
        progressView.setTotal(maxDuration * 1000);
        progressView.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        titles = new ArrayList<>();
        pageViews = new ArrayList<>();
        // TYPE_VIDEO is the default when the extra is missing.
        recordType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_VIDEO);
        isBlog = getIntent().getBooleanExtra("is_blog", false);
        jumpMode = getIntent().getIntExtra(JUMP_TAG_KEY, MODE_ID_AUTH);
        resultMode = getIntent().getBooleanExtra(EXTRA_RESULT, false);//单独结果模式
        nameAuth = getIntent().getBooleanExtra("name_auth", false);
        // Outside result mode the stored selection is removed, so a fresh session does not inherit
        // an earlier pick.
        if (resultMode) {
            selectedPics = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else {
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.SELECT_PIC);//清除
        }
        if (!TextUtils.isEmpty(selectedPics)) {
            selectedMedia = GsonUtils.fromJsonArray(selectedPics, LocalMedia.class);
        }
        // ID-auth mode hides the tab pager; the picker button and the filter button are hidden for
        // blog or ID-auth sessions.
        viewPager.setVisibility(jumpMode == MODE_ID_AUTH ? View.GONE : View.VISIBLE);
        if (isBlog) {
            beautyButton.setVisibility(View.INVISIBLE);
        } else {
            beautyButton.setVisibility(jumpMode == MODE_ID_AUTH ? View.INVISIBLE : View.VISIBLE);
        }
        if (isBlog) {
            filterButton.setVisibility(View.INVISIBLE);
        } else {
            filterButton.setVisibility(jumpMode == MODE_ID_AUTH ? View.INVISIBLE : View.VISIBLE);
        }
        tipText.setVisibility(jumpMode == MODE_ID_AUTH ? View.VISIBLE : View.GONE);
        maxDuration = jumpMode == MODE_ID_AUTH ? 10 : 30;
        minDuration = jumpMode == MODE_ID_AUTH ? 3 : 5;
        // Only ID auth shows the strip with the user's name, read from the stored profile.
        if (jumpMode == MODE_ID_AUTH) {
            idLayout.setVisibility(View.VISIBLE);
            UserProfile userProfile = ApiRepository.getProfile();
            idText.setText("我的ID是" + userProfile.getUserName());
        }
        // setRecordType must fill titles before the loop below inflates one tab view per title.
        setRecordType(recordType);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < titles.size(); i++) {
            View view = inflater.inflate(R.layout.item_type_layout, null);
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText(titles.get(i));
            pageViews.add(view);
            // Copies the loop index into a local that the click listener can capture.
            int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
        }
        // The pager gets an adapter unless the session is ID auth with at most one tab; for
        // example, ID auth with TYPE_VIDEO has one tab and no adapter.
        if (pageViews.size() > 1 || jumpMode != MODE_ID_AUTH) {
            initPager();
        }
        // Applies the initial page chosen by setRecordType, which sets button visibility even when
        // no pager adapter exists.
        updateTab(currentPage);
    }

    /**
     * 设置显示ViewPager
     */
    private void initPager() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
        pagerAdapter.setViews(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping or tapping a tab resets capture state through updateTab.
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Appends to titles without clearing them, so it is meant to run once; for the mixed type
     * currentPage keeps its earlier value, which starts at 0.
     */
    public void setRecordType(int type) {
        this.recordType = type;
        switch (type) {
            case TYPE_VIDEO:
                titles.add("视频");
                currentPage = 0;
                break;
            case TYPE_PHOTO:
                titles.add("拍照");
                currentPage = 1;
                break;
            default:
                titles.add("视频");
                titles.add("拍照");
                break;
        }
    }

    private void updateTab(int position) {
        // Clearing recording here ends a running video loop. If the user switches to the photo
        // page mid-recording, the worker stops the camera and, because currentPage is now 1,
        // neither warns nor finishes.
        recording = false;
        savePath = "";
        // The progress ring is reset and hidden only when it holds progress; the visibility lines
        // at the end then show it again on page 0.
        if (progressView != null && progressView.getProcess() > 0) {
            progressView.setSelected(false);
            progressView.setProcess(0);
            progressView.setVisibility(View.GONE);
        }
        closeButton.setVisibility(View.VISIBLE);
        currentPage = position;
        if (pageViews != null) {
            for (int i = 0; i < pageViews.size(); i++) {
                View layout = pageViews.get(i);
                TextView textView = layout.findViewById(R.id.tv_title);
                ImageView point = layout.findViewById(R.id.iv_point);
                if (position == i) {
                    textView.setTextSize(14);
                    point.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextSize(12);
                    point.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Page 1 shows the shutter button and page 0 shows the progress ring that doubles as the
        // record button.
        takePhotoButton.setVisibility(currentPage == 1 ? View.VISIBLE : View.GONE);
        progressView.setVisibility(currentPage == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch is passed to the camera view first; focusing applies only to the back
        // camera, and the front camera returns false.
        cameraView.handleTouch(event);
        if (cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            // 屏幕坐标转换为相机预览坐标
            float focusX = ScreenUtil.width * rawY / ScreenUtil.height;
            float focusY = (ScreenUtil.width - rawX) * ScreenUtil.height / ScreenUtil.width;
            Point point = new Point((int) focusX, (int) focusY);
            cameraView.focusAt(point, autoFocusCallback);
            // The focus ring is drawn at the raw screen tap, not at the mapped preview point.
            focusImageView.showAt(new Point((int) rawX, (int) rawY));
        }
        return true;
    }

    /**
     * Shared by tap focus and resetFocus; it switches the focus ring to its success or failure
     * look.
     */
    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Log.e("hero", "----onAutoFocus====" + success);
            if (success) {
                focusImageView.showFocusSuccess();
            } else {
                focusImageView.showFocusFailure();
            }
        }
    };

    /**
     * Refocuses at the screen centre, using the same mapping-free point for the back camera only.
     */
    @Override
    public void resetFocus() {
        if (cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return;
        }
        Point point = new Point(ScreenUtil.width / 2, ScreenUtil.height / 2);
        cameraView.focusAt(point, autoFocusCallback);
    }

    @Override
    public void onBackPressed() {
        // During recording, back only clears the flag; the worker loop then exits, stops the
        // recording and applies its minimum-length check.
        if (recording) {
            recording = false;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Set when onPause interrupts an unpaused recording; while true, the worker loop stops
     * counting time.
     */
    private boolean pausedByLifecycle = false;

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
        // After returning from the background, the lifecycle pause becomes a user pause, so
        // recording stays paused until the capture button is tapped again.
        if (recording && pausedByLifecycle) {
            cameraView.setPaused(true);
            paused = true;
            pausedByLifecycle = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The recording is paused before the camera view is paused, so an active clip is held
        // rather than lost in the preview shutdown.
        if (recording && !paused) {
            cameraView.pauseRecording(true);
            pausedByLifecycle = true;
        }
        cameraView.onPause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_camera_switch) {
            // Switching cameras is ignored while recording.
            if (recording) {
                return;
            }
            cameraView.switchCamera();
            if (cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraView.setOrientation(5);
            } else {
                cameraView.setOrientation(0);
            }
        } else if (id == R.id.mCapture) {
            toggleCapture();
        } else if (id == R.id.btn_camera_beauty) {
            if (recording) {
                return;
            }
            if (recordType == TYPE_VIDEO) {//只展示视频
                MediaSelectorUtil.selectVideo(this, 1, false);
            } else if (recordType == TYPE_PHOTO) {//只展示图片
                MediaSelectorUtil.selectImg(this, 9, false, selectedMedia);
            } else {
                showSelectDialog();//视频/图片
            }
        } else if (id == R.id.btn_camera_filter) {
            filterMenu.show(actionLayout);
        } else if (id == R.id.take_photo) {
            toggleCapture();
        } else if (id == R.id.btn_close) {
            // The camera and recorder are released before the activity finishes.
            releaseCamera();
            finish();
        } else if (id == R.id.btn_cancel) {
            // Cancel drops the preview frame and deletes the clip it was taken from, returning to
            // the live camera.
            if (previewBitmap != null) {
                previewBitmap = null;
            }
            deleteTempFile();
            previewLayout.setVisibility(View.GONE);
        } else if (id == R.id.btn_confirm) {
            // Confirm saves the frame as JPEG; on success addImage also finishes the activity.
            if (previewBitmap != null) {
                String imgPath = saveBitmap();
                if (!TextUtils.isEmpty(imgPath)) {
                    addImage(imgPath);
                }
                previewLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_head) {
            ActivityNavigator.openEditMain(this);
            finish();
        }
    }

    /**
     * 选择图片/视频
     */
    private void showSelectDialog() {
        // Each choice first moves the pager to the matching tab, then opens the picker for that
        // media kind.
        ActionSheetDialog dialog = new ActionSheetDialog(this).createDialog();
        dialog.addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                viewPager.setCurrentItem(0);
                MediaSelectorUtil.selectVideo(VideoRecordActivity.this, 1, false);
            }
        });
        dialog.addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                viewPager.setCurrentItem(1);
                MediaSelectorUtil.selectImg(VideoRecordActivity.this, 9, false, selectedMedia);
            }
        });
        dialog.show();
    }

    /**
     * Tick length in ms for both capture loops; elapsedMs grows by this amount per tick and is
     * read by the UI thread.
     */
    private long intervalMs = 50;
    long elapsedMs = 0;

    private void toggleCapture() {
        // When idle, the current page picks the task; when recording, a tap stops or resumes.
        if (!recording) {
            if (currentPage == 0) {
                executor.execute(videoTask);
            } else {
                executor.execute(photoTask);
            }
        } else {
            if (!paused) {
                // Stopping needs strictly more than the minimum. With a 5 s minimum, 5000 ms is
                // refused with a toast, while 5050 ms stops; the worker loop then exits and
                // finishes the clip.
                if (elapsedMs > minDuration * 1000) {
                    recording = false;
                    cameraView.stopRecording();
                } else {
                    ToastUtil2.show(String.format("录制时间最短%s秒哟", minDuration));
                }
            } else {
                // A paused recording resumes on tap instead of stopping.
                cameraView.setPaused(false);
                paused = false;
            }
        }
    }

    /**
     * Runs on the executor thread at the start of each task; it resets all capture flags and names
     * a new mp4 file after the current time.
     */
    private void prepareRecord() {
        recording = true;
        paused = false;
        pausedByLifecycle = false;
        elapsedMs = 0;
        savePath = Constants.getPath("record/", System.currentTimeMillis() + ".mp4");
    }

    private void finishRecord() {
        // Posts to the UI thread, so the Handler below is bound to the main looper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressView.setProcess(0);
                progressView.setSelected(false);
                closeButton.setVisibility(View.VISIBLE);
                showProgressOnMainThread("加载中...");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // Page 1 shows a preview of a frame from the clip; page 0 hands the clip
                        // path on as a recorded result. The delay is 500 ms for TYPE_PHOTO and
                        // 1500 ms otherwise, including photos taken in mixed mode.
                        if (currentPage == 1) {
                            previewBitmap = extractFrame();
                            if (previewBitmap != null) {
                                previewImage.setImageBitmap(previewBitmap);
                                previewLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            handleResult(savePath, 0);
                        }
                    }
                }, recordType == TYPE_PHOTO ? 500 : 1500);
            }
        });
    }

    /**
     * Starts a video recording, then counts time in 50 ms ticks until the maximum passes or
     * recording is cleared. The progress Runnable reads elapsedMs when it runs, not when it is
     * posted.
     */
    Runnable videoTask = new Runnable() {
        @Override
        public void run() {
            prepareRecord();
            try {
                cameraView.setSavePath(savePath);
                cameraView.startRecording(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressView.setSelected(true);
                        closeButton.setVisibility(View.GONE);
                        progressView.setVisibility(View.VISIBLE);
                    }
                });
                // With a 30 s maximum, the loop runs while elapsedMs ≤ 30000, so it ends after the
                // tick that reaches 30050.
                while (elapsedMs <= maxDuration * 1000 && recording) {
                    if (!paused && !pausedByLifecycle) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressView.setProcess((int) elapsedMs);
                            }
                        });
                        Thread.sleep(intervalMs);
                        elapsedMs += intervalMs;
                    }
                }
                recording = false;
                cameraView.stopRecording();
                // Only the video page checks the minimum. A clip stopped by back at 2000 ms with a
                // 5 s minimum shows the tip and is not handed on.
                if (currentPage == 0) {
                    if (elapsedMs < minDuration * 1000) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil2.show(String.format(getString(R.string.record_tips), minDuration));
                            }
                        });
                    } else {
                        finishRecord();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Records a short clip in mode 1 and then extracts a frame from it. The loop exits once
     * elapsedMs exceeds 400, which takes nine ticks, or 450 ms.
     */
    private Runnable photoTask = new Runnable() {
        @Override
        public void run() {
            prepareRecord();
            try {
                cameraView.setSavePath(savePath);
                cameraView.startRecording(1);
                while (elapsedMs <= 400 && recording) {
                    if (!paused && !pausedByLifecycle) {
                        Thread.sleep(intervalMs);
                        elapsedMs += intervalMs;
                    }
                }
                recording = false;
                cameraView.stopRecording();
                finishRecord();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Current selection; it is replaced by picker results, restored JSON or compressor output, and
     * serialized by finishWithResult.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Appends the photo to any existing selection, unlike addVideo, which replaces it.
     * finishWithResult runs right after compress() returns, so the stored JSON reflects whichever
     * list selectedMedia refers to at that moment.
     */
    private void addImage(String picPath) {
        LocalMedia media = new LocalMedia();
        media.setPath(picPath);
        media.setMimeType(PictureMimeType.getImageMimeType(picPath));
        media.setDuration(0L);
        media.setChooseModel(PictureMimeType.ofImage());
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<LocalMedia>();
        }
        selectedMedia.add(media);
        CompressImgUtil.compress(this, selectedMedia, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> images) {
                selectedMedia = images;
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {
            }
        }).compress();
        finishWithResult(99);
    }

    /**
     * Replaces the whole selection with one video whose duration comes from MediaUtils, then
     * finishes with code 99.
     */
    private void addVideo(String videoPath) {
        LocalMedia media = new LocalMedia();
        media.setPath(videoPath);
        media.setMimeType(PictureMimeType.getImageMimeType(videoPath, PictureMimeType.ofVideo()));
        media.setDuration(MediaUtils.getVideoSize(this, videoPath).getDuration());
        media.setChooseModel(PictureMimeType.ofVideo());
        if (selectedMedia != null) {
            selectedMedia.clear();
        } else {
            selectedMedia = new ArrayList<LocalMedia>();
        }
        selectedMedia.add(media);
        finishWithResult(99);
    }


    /**
     * 根据不同跳转模式区分逻辑
     *
     * @param result 0录制，1相册
     */
    private void handleResult(String path, int result) {
        // An empty path returns without finishing, so the screen stays open.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Routing: collect mode stores the video and returns it, ID auth opens the playback
        // screen, and pick mode opens the media screen. Any unknown mode just finishes.
        switch (jumpMode) {
            case MODE_COLLECT:
                addVideo(path);
                break;
            case MODE_ID_AUTH:
                ActivityNavigator.openVideoAuthPlayWithName(this, path, nameAuth);
                break;
            case MODE_PICK:
                ActivityNavigator.openImageVideo(this, path, result);
                break;
            default:
                break;
        }
        finish();
    }


    /**
     * 保存图片
     */
    public String saveBitmap() {
        // The local savePath shadows the field; deleteTempFile below still uses the field, so it
        // removes the source clip, not this folder.
        String savePath = Constants.getBaseFolder() + "pic/";
        File fileFolder = new File(savePath);
        // mkdir creates only the last folder level, so the base folder must already exist.
        if (!fileFolder.exists()) {
            fileFolder.mkdir();
        }
        String saveName = System.currentTimeMillis() + ".jpg";
        File filePic = new File(fileFolder, saveName);
        try {
            // Compresses at JPEG quality 100; the clip is deleted right after writing, even if the
            // flush or close then fails.
            FileOutputStream fos = new FileOutputStream(filePic);
            previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // 每次都删除
            deleteTempFile();
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            // Also inserts a copy into the system image store; failure there is printed and does
            // not change the returned path.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    filePic.getAbsolutePath(), saveName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(filePic)));
        // Clears the frame so a later confirm tap without a new capture does nothing.
        previewBitmap = null;
        // The path is built from the folder string and file name; a failed write returned null.
        return savePath + saveName;
    }

    /**
     * 删除拍照的临时文件
     */
    private void deleteTempFile() {
        // Does nothing when no capture path is set, for example after updateTab cleared it.
        if (!TextUtils.isEmpty(savePath)) {
            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 获取截图
     */
    public Bitmap extractFrame() {
        // Takes the sync frame closest to 1 µs into the clip, which is in effect its first
        // keyframe. A bad path returns null, and the retriever is released in every case.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(savePath);
            return media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (java.io.IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only FilterAdapter clicks are handled; the instanceof check also rejects null. The
        // chosen filter is applied to the camera view.
        if (adapter != null && adapter instanceof FilterAdapter) {
            FilterAdapter filterAdapter = (FilterAdapter) adapter;
            filterAdapter.select(position);
            FilterItem filterType = (FilterItem) filterAdapter.getItem(position);
            if (filterType != null && cameraView != null) {
                cameraView.setFilterType(filterType.filterType);
            }
        }
    }

    @Override
    public void onFilterChanged(final MagicFilterType filterType) {
        // Posts the toast to the UI thread, since the callback may arrive from another thread;
        // NONE gets its own message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (filterType == MagicFilterType.NONE) {
                    Toast.makeText(VideoRecordActivity.this,
                            "当前没有设置滤镜--" + String.valueOf(filterType), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(VideoRecordActivity.this,
                            "当前滤镜切换为--" + String.valueOf(filterType), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recorder and camera view; releaseCamera is also called from the close
        // button and back key.
        releaseCamera();
    }

    private void releaseCamera() {
        if (recorder != null) {
            recorder.release();
        }
        if (cameraView != null) {
            cameraView.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 2775:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        finishWithResult(100);
                    }
                    break;
                case 2776:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty() && selectedMedia.get(0) != null
                            && !TextUtils.isEmpty(selectedMedia.get(0).getPath())) {
                        handleResult(selectedMedia.get(0).getPath(), 1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取返回结果
     */
    private void finishWithResult(int code) {
        // The selection is stored before either branch, so the next screen can read it from
        // preferences. Capture paths pass 99 and picker results pass 100.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, GsonUtils.toJson(selectedMedia));
        if (resultMode) {//流程中跳转
            setResult(code);
        } else {//直接跳转
            ActivityNavigator.openPostImgDynamic(this,recordType);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first hides an open preview, then is consumed while recording; otherwise it
        // releases the camera and finishes before the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (previewLayout != null && previewLayout.getVisibility() == View.VISIBLE) {
                previewLayout.setVisibility(View.GONE);
                return true;
            }
            if (recording) {
                return true;
            }
            releaseCamera();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 标签滑动
     */
    class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        public void setViews(List<View> views) {
            // Keeps the caller's list reference, so the page count follows that list.
            this.views = views;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
}
