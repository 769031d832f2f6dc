/*
 * Retrofit interface that issues one GET to a URL given per call, with @Streaming so the body is
 * read as a stream.
 */
package com.dorrerex.yl.download.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * desc  : manager service of downloading
 */
public interface DownloadService {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

}
