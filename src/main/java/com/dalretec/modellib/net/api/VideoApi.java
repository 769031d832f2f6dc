/*
 * Declares the Retrofit endpoints for video and audio call setup, call-record reporting and video
 * upload. Each method returns an RxJava Single wrapping ApiResponse, so no HTTP request is made
 * until the Single is subscribed. Form methods send their @Field arguments as URL-encoded pairs,
 * and multipart methods send a file part plus text parts. Every endpoint except uploadVideo
 * carries an absolute URL, which Retrofit uses in place of the configured base URL. Calls whose
 * reply carries no payload are typed with Singleton.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface VideoApi {

    @FormUrlEncoded
    @POST("https://api.examplesession.php")
    Single<ApiResponse<JoinInfo>> fetchSession();

    /**
     * The user id goes out as the form field userid. Under Retrofit's form encoding, a null
     * argument is left out of the body rather than sent as text.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/join.php")
    Single<ApiResponse<JoinInfo>> fetchJoin(@Field("userid") String userId);

    /**
     * Both participants and the channel id are sent together with a sign value that the caller
     * computes beforehand. This interface passes it through unchanged.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session.php")
    Single<ApiResponse<Guardian>> fetchGuardian(@Field("caller_userid") String callerUserId,
                                                 @Field("called_userid") String calledUserId,
                                                 @Field("channelid") String channelId,
                                                 @Field("sign") String sign);
    /**
     * 上报通话状态
     *
     * @param calledId 被叫号码
     * @param channelId 通话ID
     * @param status 通话状态
     * @param type 类型
     * @param sign 签名
     */
    @FormUrlEncoded
    @POST("https://api.example/video/cdr.php")
    Single<ApiResponse<Singleton>> reportCdr(@Field("called_userid") String calledId,
                                              @Field("channelid") String channelId,
                                              @Field("status") String status,
                                              @Field("type") String type,
                                              @Field("sign") String sign);

    @Multipart
    @POST
    Single<ApiResponse<Singleton>> uploadVideo(@Url String url,
                                                @Part MultipartBody.Part file,
                                                @Part("channelid") RequestBody channelId,
                                                @Part("streamsid") RequestBody streamsId,
                                                @Part("club_roomid") RequestBody clubRoomId,
                                                @Part("s") RequestBody sign);

    /**
     * Sends only the file part, with no id or sign parts alongside it.
     */
    @Multipart
    @POST("https://api.example/video/videoverify.php")
    Single<ApiResponse<Singleton>> verifyVideo(@Part MultipartBody.Part file);

    /**
     * Has the same request shape as fetchJoin, posting userid, but goes to the audio join endpoint
     * and also answers with JoinInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/joinaudio.php")
    Single<ApiResponse<JoinInfo>> joinAudio(@Field("userid") String userId);

    /**
     * 通话记录校验
     * @param callerId 主叫ID
     * @param calledId 被叫ID
     * @param channelId 通话ID
     * @param streamType 类型
     * @param sign 签名
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/cdr_verify.php")
    Single<ApiResponse<JoinInfo>> verifyCdr(@Field("caller_userid") String callerId,
                                             @Field("called_userid") String calledId,
                                             @Field("channelid") String channelId,
                                             @Field("streamtype") String streamType,
                                             @Field("sign") String sign);

    /**
     * Posts only userid and reads the created room back as JoinInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/createroom.php")
    Single<ApiResponse<JoinInfo>> createRoom(@Field("userid") String userId);

}
