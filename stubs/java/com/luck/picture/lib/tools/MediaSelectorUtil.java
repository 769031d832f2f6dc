// Stand-in for the PictureSelector classes the served v2.7.3-rc10 lacks: opens the served
// PictureSelector on the device's media store with compression on. Results come back to the
// activity's onActivityResult: images (and avatars) with request code REQUEST_IMAGE, videos with
// REQUEST_VIDEO; read them with PictureSelector.obtainMultipleResult. Also the media helpers the
// code used from its customised PictureSelector that rc10 has no equivalent of (a video's first
// frame saved as a picture, a bitmap saved as a JPEG file, a TextView's compound drawable).
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.Constants;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class MediaSelectorUtil {
    public static final int REQUEST_IMAGE = 2775;
    public static final int REQUEST_VIDEO = 2776;

    /** One picture, compressed; with crop, cut to a square first. */
    public static void selectAvatar(Activity activity, boolean crop) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(!crop)
                .isEnableCrop(crop)
                .withAspectRatio(1, 1)
                .isCamera(true)
                .isCompress(true)
                .forResult(REQUEST_IMAGE);
    }

    /** Up to maxCount pictures, compressed, starting from the ones already selected. */
    public static void selectImg(Activity activity, int maxCount, boolean showCamera, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.INSTANCE)
                .selectionMode(maxCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxCount)
                .isCamera(showCamera)
                .isCompress(true)
                .selectionData(selected)
                .forResult(REQUEST_IMAGE);
    }

    /** Up to maxCount videos. */
    public static void selectVideo(Activity activity, int maxCount, boolean showCamera) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideImageEngine.INSTANCE)
                .selectionMode(maxCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxCount)
                .isCamera(showCamera)
                .forResult(REQUEST_VIDEO);
    }

    /**
     * Saves the first frame of a local video as a JPEG under the base folder's "pic/" and returns
     * its path; null when the video can't be read or the picture can't be written.
     */
    public static String getLocalVideoFirstPicPath(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            File file = new File(Constants.getPath("pic/", System.currentTimeMillis() + ".jpg"));
            FileOutputStream out = new FileOutputStream(file);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Writes the bitmap to file as a JPEG at full quality; false if it can't be written. */
    public static boolean saveBitmapFile(Bitmap bitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Puts the drawable, at its own size, on one side of the text: 0 left, 1 top, 2 right,
     * 3 bottom; the other sides are cleared.
     */
    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int index) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(index == 0 ? drawable : null, index == 1 ? drawable : null,
                index == 2 ? drawable : null, index == 3 ? drawable : null);
    }

    /** Thumbnails and previews of the picker, drawn with Glide. */
    static final class GlideImageEngine implements ImageEngine {
        static final GlideImageEngine INSTANCE = new GlideImageEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
