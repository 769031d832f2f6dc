// Stand-in for the PictureSelector classes the served v2.7.3-rc10 lacks: compresses images on a
// worker thread into JPEGs (longest side at most MAX_SIDE, quality QUALITY) in the app's cache
// directory, sets each LocalMedia's compress path and answers on the main thread. Videos and
// files that cannot be decoded keep their path as the compress path.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CompressImgUtil implements CompressInterface {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;

    private final Context context;
    private final List<LocalMedia> images;
    private final CompressListener listener;

    private CompressImgUtil(Context context, List<LocalMedia> images, CompressListener listener) {
        this.context = context.getApplicationContext();
        this.images = images;
        this.listener = listener;
    }

    public static CompressInterface compress(Context context, String path, CompressListener listener) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return new CompressImgUtil(context, list, listener);
    }

    public static CompressInterface compress(Context context, List<LocalMedia> images, CompressListener listener) {
        return new CompressImgUtil(context, images == null ? new ArrayList<>() : images, listener);
    }

    @Override
    public void compress() {
        new Thread(() -> {
            String error = null;
            for (LocalMedia media : images) {
                try {
                    compressOne(media);
                } catch (IOException e) {
                    error = e.getMessage();
                    media.setCompressPath(media.getPath());
                }
            }
            final String message = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener == null) {
                    return;
                }
                if (message == null) {
                    listener.onCompressSuccess(images);
                } else {
                    listener.onCompressError(images, message);
                }
            });
        }, "CompressImgUtil").start();
    }

    private void compressOne(LocalMedia media) throws IOException {
        String path = media.getPath();
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            throw new IOException("file not found: " + path);
        }
        String mime = media.getMimeType();
        if (mime != null && !mime.startsWith("image")) {
            media.setCompressPath(path);
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        media.setCompressed(true);
        media.setCompressPath(out.getAbsolutePath());
        media.setSize(out.length());
    }
}
