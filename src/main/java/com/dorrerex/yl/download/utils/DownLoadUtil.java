package com.dorrerex.yl.download.utils;

import android.content.Context;
import android.content.Intent;

import com.dorrerex.yl.download.DownFileService;

/**
 * Starts the APK download in DownFileService and keeps the callback that receives its progress.
 */
public class DownLoadUtil {

    public static final DownLoadUtil instance = new DownLoadUtil();

    private DownFileService.ProgressCallback progressCallback;

    private DownLoadUtil() {
    }

    public DownLoadUtil setProgressCallback(DownFileService.ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
        return this;
    }

    public DownFileService.ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public void startDownload(Context context, String url) {
        Intent intent = new Intent(context, DownFileService.class)
                .putExtra(DownFileService.EXTRA_URL, url);
        context.startService(intent);
    }
}
