package com.dorrerex.baselibs.utils;

import com.dalretec.modellib.net.ApiClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttp client settings shared by the image loaders; requests follow the yl.server setting
 * (ApiClient.ServerInterceptor).
 */
public class HttpClientUtils {

    public static OkHttpClient.Builder createBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new ApiClient.ServerInterceptor());
    }
}
