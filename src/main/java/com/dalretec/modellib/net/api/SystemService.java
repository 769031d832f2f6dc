/*
 * Declares the system calls, which fall into three kinds. App-server endpoints return an
 * ApiResponse wrapper. WeChat OAuth endpoints are parsed directly into WxTokenResponse or
 * WXUserInfo, with no wrapper. A raw download streams any URL. The OAuth methods pass appid, code,
 * tokens and grant_type through as query parameters. The user-info call needs an access token and
 * openid of the kind the token calls issue.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.UrlConfig;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxTokenResponse;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.Flowable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 获取系统相关功能接口
 */
public interface SystemService {

    /**
     * 上报设备信息
     *
     * @param device 设备信息
     * @param sign   签名
     */
    @FormUrlEncoded
    @POST("https://app.example/sys/init/abc.php")
    Single<ApiResponse<Singleton>> registerDevice(@Field("device") String device, @Field("sign") String sign);

    /**
     * 刷新微信accessToken
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxTokenResponse> refreshWeixinToken(@Query("appid") String appid,
                                               @Query("refresh_token") String token,
                                               @Query("grant_type") String grant_type);

    /**
     * 得到微信用户的accessToken
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxTokenResponse> getWeixinAccessToken(@Query("appid") String appid,
                                                 @Query("secret") String secret,
                                                 @Query("code") String code,
                                                 @Query("grant_type") String grant_type);

    /**
     * 请求微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWeixinUserInfo(@Query("access_token") String token, @Query("openid") String openid);

    /**
     * 获取系统参数
     */
    @GET("https://app.example/sys/init.php")
    Single<ApiResponse<AppConfig>> getInitConfig();

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 获取扩展信息
     */
    @GET("https://app.example/sys/ext/get_new.php")
    Single<ApiResponse<UpgradeInfo>> getExtConfig();

    /**
     * 获取系统参数
     */
    @GET("http://203.0.113.10/bkdm.php")
    Single<ApiResponse<UrlConfig>> getBkdmInfo();

}
