package com.dalretec.modellib.net.api;

import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 原始URL请求
 */
public interface RawUrlService {
    /**
     * 请求原始URL数据
     */
    @GET
    Single<ApiResponse<Singleton>> fetchRaw(@Url String url);
}
