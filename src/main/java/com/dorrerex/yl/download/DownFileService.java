package com.dorrerex.yl.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.download.api.ApkDownloader;
import com.dorrerex.yl.download.utils.DownLoadUtil;
import com.dorrerex.yl.download.utils.DownloadUtils;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Downloads the update APK named by EXTRA_URL, reports the progress in percent to the callback
 * held by DownLoadUtil, and opens the installer when the file is complete.
 */
public class DownFileService extends Service {

    public static final String EXTRA_URL = "url";

    /**
     * Progress in percent, 0 to 100, always delivered on the main thread.
     */
    public interface ProgressCallback {
        void onProgress(int progress);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int lastProgress = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final File file = new File(getDownloadDir(), getFileName(url));
        lastProgress = -1;
        new ApkDownloader(DownloadUtils.getBaseUrl(url), new DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                int progress = done ? 100 : contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                postProgress(Math.min(progress, 100));
            }
        }).download(url, file, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil2.show("下载失败");
                stopSelf();
            }

            @Override
            public void onComplete() {
                postProgress(100);
                installApk(file);
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }

    private void postProgress(final int progress) {
        // Reads report many times per percent; only changes are passed on.
        if (progress == lastProgress) {
            return;
        }
        lastProgress = progress;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ProgressCallback callback = DownLoadUtil.instance.getProgressCallback();
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }
        });
    }

    private File getDownloadDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : getCacheDir();
    }

    private static String getFileName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(path) || !path.endsWith(".apk") ? "update.apk" : path;
    }

    private void installApk(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil2.show("安装失败");
        }
    }
}
