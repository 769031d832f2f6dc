package com.dorrerex.yl.download.api;

import io.reactivex.z;

import okhttp3.ResponseBody;

import retrofit2.b.f;
import retrofit2.b.w;
import retrofit2.b.x;

/**
 * desc  : manager service of downloading
 */
public interface DownloadService {

    /**
     * The full URL is passed per call, so the base URL given to Retrofit only has to be valid.
     */
    @w
    @f
    z<ResponseBody> downloadFile(@x String fileUrl);

}
