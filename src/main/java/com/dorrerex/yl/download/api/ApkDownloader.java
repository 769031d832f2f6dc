/*
 * Downloads a file from a URL into a local File using Retrofit and RxJava, and reports progress
 * through an OkHttp interceptor built from the caller's listener. The constructor builds one
 * client and one Retrofit per listener and base URL. Each download call then streams the body,
 * writes it to disk on a computation thread, and hands the drained stream to the caller's observer
 * on the main thread.
 */
package com.dorrerex.yl.download.api;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.dorrerex.yl.download.DownloadProgressInterceptor;
import com.dorrerex.yl.download.DownloadProgressListener;
import com.dorrerex.yl.download.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * desc  : API for downloading
 */
public class ApkDownloader {

    private static final String TAG = "DownloadAPI";

    /**
     * Only the connect timeout is set, so read and write keep the client's default timeouts.
     */
    private static final int TIMEOUT_SECONDS = 15;

    /**
     * Built once in the constructor; each download call creates a fresh DownloadService from it.
     */
    public Retrofit retrofit;

    public ApkDownloader(String baseUrl, DownloadProgressListener listener) {
        // Application interceptors run in the order added, so the progress interceptor sees the
        // request first and the response last, after the server interceptor.
        DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor(listener);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new com.dalretec.modellib.net.ApiClient.ServerInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in '/'; the @Url passed to download
        // overrides it for each call, so here it mainly has to parse.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The body is fetched on io threads and written to the file on a computation thread; only the final result
     * reaches the observer on the main thread. An IOException while writing is rethrown so it
     * arrives at the observer as an error.
     */
    public void download(final String url, final File file, Observer observer) {
        Log.d(TAG, "downloadAPK: " + url);
        // The @Streaming service method keeps the body from being buffered in memory, so the
        // stream must be drained in doOnNext while the connection is still open.
        retrofit.create(DownloadService.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody response) throws Exception {
                        // The response is not closed here; its stream is passed on and consumed by
                        // FileUtils.writeFile.
                        return response.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // 将响应流写入目标文件
                        try {
                            // Runs on a computation thread because of the observeOn above; the
                            // observer's onNext then receives this already drained InputStream on
                            // the main thread.
                            FileUtils.writeFile(inputStream, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The IOException is kept as the cause, so the observer's onError can
                            // recover it with getCause.
                            throw new RuntimeException(e.getMessage(), e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
