/*
 * Declares the system-setting calls, mixing parameterless GETs, GETs with a cid query, and
 * form-encoded POSTs. The fee-rate GETs return CategoryItem lists; the matching set calls send one
 * chosen cid back as a query parameter.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 系统设置支持的服务端请求
 */
public interface SettingService {

    /**
     * This call has no parameters, so it is a plain GET with no query string.
     */
    @GET("https://app.example/setting/get.php")
    Single<ApiResponse<SystemSettings>> getSettings();

    /**
     * Both fields go in the form body; a null argument omits its field.
     */
    @FormUrlEncoded
    @POST("https://app.example/setting/feedback.php")
    Single<ApiResponse<Singleton>> sendFeedback(@Field("contact") String contact, @Field("info") String info);

    /**
     * The boxed Integers let callers skip a setting, because Retrofit omits a field whose value is
     * null. For example, setSettings(1, null, null) sends only msgaccept=1.
     */
    @FormUrlEncoded
    @POST("https://app.example/setting/set.php")
    Single<ApiResponse<Singleton>> setSettings(@Field("msgaccept") Integer msgAccept,
                                               @Field("callaccept") Integer callAccept,
                                               @Field("msgcharge") Integer msgCharge);

    /**
     * 获取视频计费列表
     */
    @GET("https://app.example/setting/videofeerate.php")
    Single<ApiResponse<List<CategoryItem>>> getVideoFeeRates();

    /**
     * 视频计费
     */
    @GET("https://app.example/setting/setvideofee.php")
    Single<ApiResponse<Singleton>> setVideoFee(@Query("cid") String cid);

    /**
     * 获取语音计费列表
     */
    @GET("https://app.example/setting/audiofeerate.php")
    Single<ApiResponse<List<CategoryItem>>> getAudioFeeRates();

    /**
     * 语音计费
     */
    @GET("https://app.example/setting/setaudiofee.php")
    Single<ApiResponse<Singleton>> setAudioFee(@Query("cid") String cid);
}
