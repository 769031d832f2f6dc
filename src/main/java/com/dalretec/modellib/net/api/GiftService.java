/*
 * Declares the gift-shop HTTP calls for Retrofit. Each method posts form-encoded fields and
 * returns an RxJava Single that emits one ApiResponse wrapping gifts, gift categories or gift
 * records, or else an error.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.GiftRecord;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftCategory;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each path is an absolute URL, so any base URL set on the Retrofit instance does not affect these
 * calls.
 */
public interface GiftService {

    /**
     * 获取礼物列表
     */
    @FormUrlEncoded
    @POST("https://app.example/gift/giftshop.php")
    Single<ApiResponse<List<Gift>>> getGiftShop(@Field("is_all") int type, @Field("streams_id") String processId);

    /**
     * 获取用户赠送的礼物列表
     */
    @FormUrlEncoded
    @POST("https://app.example/gift/usergift.php")
    Single<ApiResponse<List<GiftRecord>>> getUserGifts(@Field("userid") String userid);

    /**
     * 获取礼物列表
     */
    @FormUrlEncoded
    @POST("https://app.example/gift/giftshop/getGifts.php")
    Single<ApiResponse<List<GiftCategory>>> getGifts(@Field("scene") String scene);
}
