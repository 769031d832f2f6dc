/*
 * Gets an image from the gallery or the camera, optionally crops it square, compresses it and
 * hands the compressed file path to an OnPathSelectedListener. pickImage and takePhoto only launch
 * the external screen. The host must pass results into onActivityResult, which routes by request
 * code to cropImage or straight to compressImage, and a crop result comes back through the same
 * method. capturePath and cropPath hold the file paths chosen before a launch, so the result step
 * can find them.
 */
package com.dorrerex.yl.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dorrerex.yl.R;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 相册照片选取（带裁剪）
 */

public class CameraTools {

    public static final String TAG = "CameraTools";

    /**
     * 是否向剪裁功能
     */
    private boolean cropEnabled = true;
    //自定义请求码
    private static final int REQUEST_PICK = 3021;
    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them alongside
     * UCrop's own codes, so a clash with those would give duplicate case labels.
     */
    private static final int REQUEST_CAPTURE = 3023;
    private static final int REQUEST_CODE_RESERVED = 3025;

    private OnPathSelectedListener listener;
    private Activity activity;
    /**
     * Set only by the fragment constructor. When present, it launches pick and capture, so those
     * results arrive at the fragment.
     */
    private Fragment fragment;

    /**
     * Chosen in takePhoto before the camera launches and read again in onActivityResult, so this
     * instance must outlive the camera screen.
     */
    private String capturePath;
    private String cropPath; // 保存剪裁后图片的路径

    /**
     * Must match the authority of a FileProvider declared for the app, or getUriForFile throws on
     * API 24 and up.
     */
    private static String fileProviderAuthority = String.format("%s.fileprovider", "com.dorrerex.yl");

    /**
     * Built once when the class loads, from the external storage root.
     */
    private static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/com.dalretec.rabbitapp/img";
    private static final File imageDir = new File(IMAGE_DIR);

    public CameraTools(Activity activity) {
        this.activity = activity;
    }

    public CameraTools(Activity activity, boolean cropEnabled) {
        this.activity = activity;
        this.cropEnabled = cropEnabled;

    }

    public CameraTools(Fragment fragment, boolean cropEnabled) {
        this.fragment = fragment;
        // The activity is read from the fragment at construction, so the fragment should already
        // be attached. It is used for the FileProvider, cropping, compression and broadcasts.
        this.activity = fragment.getActivity();
        this.cropEnabled = cropEnabled;

    }

    public void setListener(OnPathSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPathSelectedListener {
        void onPathSelected(String path);
    }

    /**
     * 打开相册获取图片
     */
    public void pickImage() {
        String status = Environment.getExternalStorageState();
        // Nothing launches unless external storage is mounted; otherwise only a log line is
        // written.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }
                // Launch picker to choose a photo
                final Intent intent = getPhotoPickIntent();
                // A fragment, when given, takes priority, so the result comes back to its
                // onActivityResult.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, REQUEST_PICK);
                } else if (activity != null) {
                    activity.startActivityForResult(intent, REQUEST_PICK);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "SD卡不存在");
        }
    }

    private Intent getPhotoPickIntent() {
        Intent intent;
        // Below API 19 a generic image content picker is used; newer versions pick from the
        // external images collection.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        return intent;
    }

    public void takePhoto() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }
                String fileName = createImageName();
                // The target path is fixed before launching, because the camera writes into it
                // rather than returning a path.
                capturePath = buildImagePath(fileName);
                File imgFile = new File(capturePath);
                if (!imgFile.getParentFile().exists()) {
                    imgFile.getParentFile().mkdirs();
                }
                // Launch camera to take a photo
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                //for Android7.0
                if (Build.VERSION.SDK_INT >= 24) {
                    // From API 24, handing a file URI to another app throws, so a FileProvider
                    // content URI is used and read permission is granted with it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri imageUri = FileProvider.getUriForFile(activity, fileProviderAuthority, imgFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
                }
                if (fragment != null) {
                    fragment.startActivityForResult(intent, REQUEST_CAPTURE);
                } else if (activity != null) {
                    activity.startActivityForResult(intent, REQUEST_CAPTURE);
                }
            } catch (Exception e) {
                // Any exception while preparing or launching is logged and swallowed, so the
                // listener gets no call.
                Log.e(TAG, "摄像头未准备好");
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "SD卡不存在");
        }
    }

    private static String createImageName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal, followed by the local time to the second: 3 letters plus 14
        // digits. Two calls within one second produce the same name.
        String format = "'IMG'yyyyMMddHHmmss";
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    private void cropImage(Uri uri) {
        String fileName = createImageName();
        cropPath = buildImagePath(fileName);
        // The crop output gets its own timestamped file under the image folder, apart from the
        // source image.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(cropPath)));
        uCrop.withOptions(buildCropOptions());
        // The crop is square, and the output is capped at 1080 by 1080 pixels. Free-style cropping
        // is turned off in the options, so the user cannot change the ratio.
        uCrop.withAspectRatio(1, 1); //设置宽高比
        uCrop.withMaxResultSize(1080, 1080);
        // Always started from the activity, even when a fragment launched the pick, so the crop
        // result arrives at the activity's onActivityResult and must be forwarded from there.
        uCrop.start(activity);
    }

    private UCrop.Options buildCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        //设置状态栏颜色主题色
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setFreeStyleCropEnabled(false); //比例
        //设置图片压缩质量
        options.setCompressionQuality(70);
        return options;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code only; resultCode is not consulted, so the data and
        // file checks decide whether anything follows.
        switch (requestCode) {
            case REQUEST_PICK:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri != null) {
                    // The resolver may return null for some URIs; such a pick is dropped.
                    String pickPath = FilePathResolver.getInstance().getPath(activity, uri);
                    if (pickPath == null) {
                        break;
                    }
                    File pickFile = new File(pickPath);
                    // Only an existing regular file continues. Cropping is fed the original URI,
                    // and compression is fed the resolved path.
                    if (pickFile.isFile()) {
                        if (cropEnabled) {
                            cropImage(uri);
                        } else {
                            compressImage(pickPath);
                        }
                    }
                }
                break;
            case REQUEST_CAPTURE:
                if (TextUtils.isEmpty(capturePath)) {
                    return;
                }
                File captureFile = new File(capturePath);
                // If the camera wrote nothing to capturePath, isFile is false and nothing follows.
                if (captureFile.isFile()) {
                    if (cropEnabled) {
                        cropImage(Uri.fromFile(captureFile));
                    } else {
                        compressImage(capturePath);
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                // The crop output is resolved back to a path and compressed, whatever cropEnabled
                // says.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    String resultPath = FilePathResolver.getInstance().getPath(activity, resultUri);
                    File resultFile = new File(resultPath);
                    if (resultFile.isFile()) {
                        compressImage(resultPath);
                    }
                }
                break;
            // Crop errors are only logged, and the listener is not called.
            case UCrop.RESULT_ERROR:
                if (data == null) {
                    return;
                }
                Throwable throwable = UCrop.getError(data);
                if (throwable != null) {
                    com.elvishew.xlog.XLog.e(throwable.getMessage());
                }
                break;
            default:
                break;
        }
    }

    private void compressImage(String orignPath) {
        CompressImgUtil.compress(activity, orignPath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> result) {
                // Only the first compressed entry is used, and only when a listener is set;
                // without a listener the media scan is skipped as well.
                if (listener != null && result != null && result.isEmpty() == false) {
                    String compressPath = result.get(0).getCompressPath();
                    listener.onPathSelected(compressPath);
                    notifyMediaScanner(new File(compressPath));
                }
            }

            // Compression failures are ignored, so the listener is simply never called.
            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {

            }
        }).compress();
    }

    /**
     * 保存bitmap到uri指向的文件
     */
    public static void saveBitmap(Bitmap bm, Uri uri) {
        if (bm == null) {
            return;
        }
        // The URI's path is used directly as a file path, so it must point at a local file.
        File f = new File(uri.getPath());

        ByteArrayOutputStream byStr = new ByteArrayOutputStream();
        // The JPEG is encoded at quality 100 entirely in memory before anything is written.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, byStr);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(f);
            outputStream.write(byStr.toByteArray());
            byStr.flush();
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                    byStr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取图片路径
     */
    public static String getPathFromUri(Uri uri, Activity activity) {
        String path = null;
        if (uri == null)
            return null;
        try {
            // Content URIs are looked up through the MediaStore data column, and file URIs give
            // their path directly. Any other scheme, or any exception such as a null cursor,
            // leaves null.
            String scheme = uri.getScheme();
            if ("content".equals(scheme)) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = activity.getContentResolver().query(uri,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                path = cursor.getString(columnIndex);
                cursor.close();
            } else if ("file".equals(scheme)) {
                path = uri.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 联想设备或 API 21 及以上返回 true
     */
    public static boolean isLegacyDevice() {
        String ver = Build.VERSION.RELEASE;
        int sdkVer = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        // Matching ignores case because the name is lowered first. Any other maker gives false on
        // API 19 and true on API 21.
        if (!TextUtils.isEmpty(manufacturer)) {
            if (manufacturer.toLowerCase().contains("lenovo")) {
                return true;
            }
        }
        return sdkVer >= 21;
    }

    private String buildImagePath(String fileName) {
        File imageDir = new File(IMAGE_DIR);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        File file = null;
        if (!TextUtils.isEmpty(fileName)) {
            // Always a .jpeg file directly inside IMAGE_DIR. The folder is created again here in
            // case it was removed after the class loaded.
            file = new File(IMAGE_DIR, fileName + ".jpeg");
        }
        return file.getAbsolutePath();
    }

    private void notifyMediaScanner(File mediaFile) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(mediaFile);
        mediaScanIntent.setData(contentUri);
        // The broadcast lets the media index pick up the new compressed file.
        activity.sendBroadcast(mediaScanIntent);
    }

    public boolean isSdCardMounted() {
        String status = Environment.getExternalStorageState();
        // The same mounted check that pickImage and takePhoto make before launching.
        return status.equals(Environment.MEDIA_MOUNTED);
    }

}
