package com.dorrerex.record.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dorrerex.record.controller.RecordController;
import com.dorrerex.record.gpufilter.FilterEvents;
import com.dorrerex.record.gpufilter.helper.MagicFilterType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera preview of the record screen. It records the preview with MediaRecorder into the file
 * set by setSavePath, can pause and resume a recording, focus on a point, switch between the
 * back and front camera, and keeps the chosen filter (a horizontal swipe picks the next or the
 * previous one and tells the filter listener).
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraView";
    /**
     * startRecording type: 0 a video with sound, 1 a short silent clip a photo is taken from.
     */
    private static final int TYPE_VIDEO = 0;

    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int orientation = 0;
    private boolean surfaceReady;
    private boolean resumed;

    private MediaRecorder mediaRecorder;
    private String savePath;
    private boolean recording;
    private boolean paused;

    private MagicFilterType filterType = MagicFilterType.NONE;
    private FilterEvents.OnFilterChangeListener filterChangeListener;
    private float touchDownX;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnFilterChangeListener(FilterEvents.OnFilterChangeListener listener) {
        this.filterChangeListener = listener;
    }

    public void setFilterType(MagicFilterType filterType) {
        this.filterType = filterType == null ? MagicFilterType.NONE : filterType;
    }

    public int getCameraId() {
        return cameraId;
    }

    /**
     * The screen passes 0 for the back camera and 5 (mirrored) for the front one; the mirrored
     * code records with the front camera's rotation.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    // ---- lifecycle

    public void onResume() {
        resumed = true;
        if (surfaceReady && camera == null) {
            openCamera();
        }
    }

    /**
     * Releases the camera unless a recording is running; a running one is paused by the screen
     * first and keeps its camera.
     */
    public void onPause() {
        resumed = false;
        if (!recording) {
            releaseCamera();
        }
    }

    public void release() {
        stopRecording();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (resumed && camera == null) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        release();
    }

    // ---- camera

    private void openCamera() {
        try {
            camera = Camera.open(cameraId);
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
            RecordController.getInstance().onCameraOpened();
        } catch (Exception e) {
            Log.e(TAG, "open camera failed", e);
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception ignored) {
            }
            camera.release();
            camera = null;
        }
    }

    /**
     * Swaps between the back and the front camera; ignored while recording.
     */
    public void switchCamera() {
        if (recording) {
            return;
        }
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        releaseCamera();
        if (surfaceReady) {
            openCamera();
        }
    }

    /**
     * Focuses around the point, given in preview coordinates of this view's size; the callback
     * gets the result. Without a camera or focus support the callback is told it failed.
     */
    public void focusAt(Point point, Camera.AutoFocusCallback callback) {
        if (camera == null) {
            if (callback != null) {
                callback.onAutoFocus(false, null);
            }
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
                // Camera areas run from -1000 to 1000 on both axes.
                int x = point.x * 2000 / getWidth() - 1000;
                int y = point.y * 2000 / getHeight() - 1000;
                int half = 100;
                Rect rect = new Rect(clamp(x - half), clamp(y - half), clamp(x + half), clamp(y + half));
                List<Camera.Area> areas = new ArrayList<>();
                areas.add(new Camera.Area(rect, 1000));
                parameters.setFocusAreas(areas);
            }
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            camera.cancelAutoFocus();
            camera.autoFocus(callback);
        } catch (Exception e) {
            Log.e(TAG, "focus failed", e);
            if (callback != null) {
                callback.onAutoFocus(false, camera);
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    /**
     * A horizontal swipe longer than a quarter of the width picks the next filter (to the left)
     * or the previous one (to the right).
     */
    public void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - touchDownX;
                if (getWidth() > 0 && Math.abs(dx) > getWidth() / 4f) {
                    MagicFilterType[] types = MagicFilterType.values();
                    int step = dx < 0 ? 1 : types.length - 1;
                    filterType = types[(filterType.ordinal() + step) % types.length];
                    if (filterChangeListener != null) {
                        filterChangeListener.onFilterChanged(filterType);
                    }
                }
                break;
            default:
                break;
        }
    }

    // ---- recording

    /**
     * Starts recording into the save path. Runs on the screen's worker thread.
     */
    public void startRecording(int type) {
        if (recording || camera == null || savePath == null) {
            return;
        }
        File file = new File(savePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            if (type == TYPE_VIDEO) {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            }
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            CamcorderProfile profile = CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_480P)
                    : CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (type == TYPE_VIDEO) {
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            if (profile != null) {
                mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
                mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
                mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
            }
            mediaRecorder.setOrientationHint(orientation == 0 ? 90 : 270);
            mediaRecorder.setOutputFile(savePath);
            mediaRecorder.setPreviewDisplay(getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
            paused = false;
        } catch (Exception e) {
            Log.e(TAG, "start recording failed", e);
            releaseRecorder();
        }
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        paused = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after start has no data; the file is then unusable.
            Log.e(TAG, "stop recording failed", e);
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Pauses (true) or resumes (false) a running recording; paused time is left out of the file.
     */
    public void setPaused(boolean paused) {
        if (!recording || this.paused == paused || mediaRecorder == null
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        try {
            if (paused) {
                mediaRecorder.pause();
            } else {
                mediaRecorder.resume();
            }
            this.paused = paused;
        } catch (IllegalStateException e) {
            Log.e(TAG, "pause/resume failed", e);
        }
    }

    public void pauseRecording(boolean pause) {
        setPaused(pause);
    }
}
