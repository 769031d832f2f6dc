/*
 * Declares the user-side server calls for Retrofit. They cover account login and registration,
 * profile and media edits, follows, red packets, speed-match rooms, uploads, private-message lists
 * and gift boxes. Form-encoded POSTs send each parameter under its @Field name, while multipart
 * methods send prepared MultipartBody.Part values. Several methods share one endpoint with
 * different fields, for example update and updateMedia, or getViewInfo and getViewInfoByName.
 * Retrofit drops null fields, so each call sends only the fields it was given. The auth calls
 * carry encrypt and sign values that callers must compute beforehand.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.CallRecord2;
import com.dalretec.modellib.data.model.ConversationList;
import com.dalretec.modellib.data.model.DataList;
import com.dalretec.modellib.data.model.FeeRateResult;
import com.dalretec.modellib.data.model.GiftEntry;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RandomName;
import com.dalretec.modellib.data.model.ReWard;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.data.model.RoomRateInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserStats;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.VipRecharge;
import com.dalretec.modellib.data.model.gift.GiftWrapper;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 获取用户相关信息
 */
public interface UserService {

    /**
     * 获取登录后的用户信息
     */
    @FormUrlEncoded
    @POST("https://app.example/user/login.php")
    Single<ApiResponse<UserAccount>> login(@Field("encrypt") String encrypt,
                                           @Field("areacode") String areacode,
                                           @Field("mobile") String mobile,
                                           @Field("userid") String userid,
                                           @Field("password") String password,
                                           @Field("devicetoken") String deviceToken,
                                           @Field("device") String device,
                                           @Field("sign") String sign);

    /**
     * Registration sends the same encrypt, areacode, mobile and sign fields as login, plus a
     * verifycode and the device token. The Java parameter passwordFirst goes out as the form field
     * "password".
     */
    @FormUrlEncoded
    @POST("https://app.example/user/register.php")
    Single<ApiResponse<UserAccount>> register(@Field("encrypt") String encrypt,
                                              @Field("areacode") String areacode,
                                              @Field("mobile") String mobile,
                                              @Field("verifycode") String verifycode,
                                              @Field("devicetoken") String deviceToken,
                                              @Field("password") String passwordFirst,
                                              @Field("sign") String sign);

    /**
     * This reset identifies the account by area code, mobile number and verification code. It
     * sends the new password as passwd_one. resetLoginPassword instead sends an old and a new
     * password to a different path.
     */
    @FormUrlEncoded
    @POST("https://app.example/user/dating_login/reset_passwd.php")
    Single<ApiResponse<Singleton>> resetPassword(@Field("encrypt") String encrypt,
                                                 @Field("areacode") String areacode,
                                                 @Field("mobile") String mobile,
                                                 @Field("verifycode") String verifycode,
                                                 @Field("passwd_one") String passwordFirst,
                                                 @Field("sign") String sign);

    /**
     * 修改当前用户的信息
     */
    @FormUrlEncoded
    @POST("https://app.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> update(@Field("nickname") String nickname,
                                               @Field("birthday") String birthday,
                                               @Field("gender") Integer gender,
                                               @Field("signtext") String signtext,
                                               @Field("iconurl") String iconurl,
                                               @Field("devicetoken") String deviceToken,
                                               @Field("invite") String invite);

    /**
     * 上传文件成功后需要和用户关联
     */
    @FormUrlEncoded
    @POST("https://app.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateMedia(@Field("video_pictures_url") String url,
                                                    @Field("image_video_url") String image_video_url);

    /**
     * 重置用户密码
     */
    @FormUrlEncoded
    @POST("https://app.example/user/login/reset_passwd.php")
    Single<ApiResponse<Singleton>> resetLoginPassword(@Field("passwd_one") String oldPass,
                                                      @Field("passwd_two") String newPass);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("https://app.example/user/verifycode.php")
    Single<ApiResponse<Singleton>> sendVerifyCode(@Field("encrypt") String encrypt,
                                                  @Field("type") int type,
                                                  @Field("areacode") String areacode,
                                                  @Field("mobile") String mobile,
                                                  @Field("udid") String udid,
                                                  @Field("sign") String sign);

    /**
     * openid登录
     */
    @FormUrlEncoded
    @POST("https://app.example/user/openid_login.php")
    Single<ApiResponse<UserAccount>> openIdLogin(@Field("type") String type,
                                                 @Field("openid") String openid,
                                                 @Field("unionid") String unionid,
                                                 @Field("name") String name,
                                                 @Field("gender") int gender,
                                                 @Field("iconurl") String iconurl,
                                                 @Field("devicetoken") String devicetoken,
                                                 @Field("device") String device,
                                                 @Field("sign") String sign);


    /**
     * 获取速配信息
     */
    @GET("https://app.example/user/supei/supei.php")
    Single<ApiResponse<RoomRateInfo>> getSupei();

    /**
     * 上传EXCEPTION文件
     */
    @Multipart
    @POST("https://app.example/user/upload/err_log.php")
    Single<ApiResponse<Singleton>> uploadErrLog(@Part MultipartBody.Part... files);

    /**
     * 快捷登录
     */
    @FormUrlEncoded
    @POST("https://app.example/user/quicklogin.php")
    Single<ApiResponse<UserAccount>> quickLogin(@Field("logintoken") String token,
                                                @Field("devicetoken") String devicetoken,
                                                @Field("device") String device,
                                                @Field("sign") String sign);

    /**
     * 取消关注
     */
    @GET("https://app.example/user/delfollow.php")
    Single<ApiResponse<Singleton>> deleteFollow(@Query("userid") String userid);

    /**
     * 查询守护信息
     */
    @GET("https://app.example/user/guardquery.php")
    Single<ApiResponse<GiftEntry>> getGuardInfo(@Query("userid") String userid);

    /**
     * 添加关注
     */
    @GET("https://app.example/user/addfollow.php")
    Single<ApiResponse<Singleton>> addFollow(@Query("userid") String userid);

    /**
     * 获取关注列表
     */
    @FormUrlEncoded
    @POST("https://app.example/user/followlist/json.php")
    Single<ApiResponse<List<MsgUserInfo>>> getFollowList(@Field("offset") String offset, @Field("limit") String limit);

    /**
     * 发送红包
     *
     * @param roomid    房间ID
     * @param goldnum   金额
     * @param num       个数
     * @param remark    备注
     */
    @FormUrlEncoded
    @POST("https://app.example/user/putpackets.php")
    Single<ApiResponse<RedPacketInfo>> putRedPackets(@Field("roomid") String roomid,
                                                     @Field("goldnum") String goldnum,
                                                     @Field("num") String num,
                                                     @Field("remark") String remark);

    /**
     * 打开红包
     */
    @FormUrlEncoded
    @POST("https://app.example/user/getredpacket/openpacket.php")
    Single<ApiResponse<RedPacketResult>> openRedPacket(@Field("redpacket_id") String redpacketId,
                                                       @Field("timestamp") long timestamp,
                                                       @Field("sign") String sign,
                                                       @Field("scene") String scene);


    /**
     * 打红包
     *
     * @param redpacket_id 红包id
     */
    @FormUrlEncoded
    @POST("https://app.example/user/getredpacket.php")
    Single<ApiResponse<RedPacketResult>> getRedPacket(@Field("redpacket_id") String redpacket_id,
                                                      @Field("timestamp") long timestamp,
                                                      @Field("sign") String sign);


    /**
     * 红包详情
     */
    @FormUrlEncoded
    @POST("https://app.example/user/getredpacket/getpacketdetails.php")
    Single<ApiResponse<RedPacketDetail>> getRedPacketDetails(@Field("redpacket_id") String redpacket_id,
                                                             @Field("timestamp") String timestamp,
                                                             @Field("sign") String sign);

    /**
     * 上传文件
     */
    @Multipart
    @POST("https://app.example/user/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadFile(@Part MultipartBody.Part files);

    /**
     * 上传图片或视频
     */
    @Multipart
    @POST("https://app.example/user/upload/image_video.php")
    Single<ApiResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part files);

    /**
     * 获取原始数据
     */
    @GET
    Flowable<Singleton> fetchRawData(@Url String url);


    /**
     * 用户信息浏览
     */
    @FormUrlEncoded
    @POST("https://app.example/user/viewinfo.php")
    Single<ApiResponse<UserProfile>> getViewInfo(@Field("userid") String userid,
                                                 @Field("username") String username,
                                                 @Field("roomid") String roomid,
                                                 @Field("club_roomid") String club_id,
                                                 @Field("refer") String refer);

    /**
     * 开始速配
     */
    @FormUrlEncoded
    @POST("https://app.example/user/supei/start_supei.php")
    Single<ApiResponse<FeeRateResult>> startSupei(@Field("supei_id") String supei_id,
                                                  @Field("roomid") String roomid,
                                                  @Field("cmd") String cmd,
                                                  @Field("sign") String sign);

    /**
     * 获取速配首页
     */
    @GET("https://app.example/user/supei/index.php")
    Single<ApiResponse<RoomRateInfo>> getSupeiIndex();

    /**
     * 处理速配
     */
    @FormUrlEncoded
    @POST("https://app.example/user/supei/deal_supei")
    Single<ApiResponse<Singleton>> dealSupei(@Field("roomid") String roomid,
                                             @Field("cmd") String cmd,
                                             @Field("deal") String deal);

    /**
     * 结束速配
     */
    @FormUrlEncoded
    @POST("https://app.example/user/supei/quit_supei.php")
    Single<ApiResponse<Singleton>> quitSupei(@Field("roomid") String roomid,
                                             @Field("cmd") String cmd,
                                             @Field("quit")String reason);

    /*
    随机名字
     */
    @POST("https://app.example/user/rand/randName")
    Single<ApiResponse<RandomName>> randomName();

    /**
     * 搭讪
     */
    @FormUrlEncoded
    @POST("https://app.example/user/accost.php")
    Single<ApiResponse<GiftWrapper>> accost(@Field("userid") String roomid,
                                            @Field("timestamp") long timestamp,
                                            @Field("sign") String sign);

    /**
     * 浏览用户资料
     */
    @FormUrlEncoded
    @POST("https://app.example/user/viewinfo.php")
    Single<ApiResponse<UserProfile>> getViewInfoByName(@Field("userid") String userId,
                                                       @Field("username") String username);

    /*私信*/
    @FormUrlEncoded
    @POST("https://app.example/user/qingmi.php ")
    Single<ApiResponse<ConversationList>> getQingmiPage(@Field("offset") int offset,
                                                        @Field("timestamp") int timestamp,
                                                        @Field("limit") int limit);

    /*获取用户成长值*/
    @POST("https://app.example/user/mygrowth.php")
    Single<ApiResponse<UserStats>> getGrowthInfo();

    /*按tab获取关注列表*/
    @FormUrlEncoded
    @POST("https://app.example/user/followlist/json.php")
    Single<ApiResponse<List<UserFullInfo>>> getFollowListByTab(@Field("tab") String id,
                                                               @Field("offset") String offset,
                                                               @Field("scene") String followScene,
                                                               @Field("limit") String limit
    );

    //获取Banner
    @GET("https://app.example/user/banner.php")
    Single<ApiResponse<BannerInfo>> getBanner(@Query("pos") int position);

    /*
      获取广告奖励
     */
    @GET("https://app.example/ad/csj/getreward.php")
    Single<ApiResponse<ReWard>> getRewardAd();

    /*上传相册*/
    @Multipart
    @POST("https://app.example/user/dating_upload.php")
    Single<ApiResponse<Map<String, String>>> uploadDatingImage(@Part MultipartBody.Part files);

    /*创建速配房间*/
    @GET("https://app.example/user/supei/createroom.php")
    Single<ApiResponse<CallRecord2>> createSupeiRoom(@Query("supei_id") String supeiId);

    /*设置相册照片*/
    @FormUrlEncoded
    @POST("https://app.example/user/dating_album_photo/set.php")
    Single<ApiResponse<DataList>> setAlbumPhoto(@Field("all_album") String allBumId);

    /*清除底部消息数量*/
    @GET("https://app.example/user/qingmi/clear_unreadmsgnum.php ")
    Single<ApiResponse<RandomName>> clearUnreadCount();

    /*查询是否拆过礼盒*/
    @FormUrlEncoded
    @POST("https://app.example/user/box/boxIsOpen")
    Single<ApiResponse<RandomBoxCheckInfo>> checkBoxOpen(@Field("boxid") String boxid);

    /*拆开礼盒*/
    @FormUrlEncoded
    @POST("https://app.example/user/box/openBoxApi")
    Single<ApiResponse<RandomBoxPrizeResult>> openBox(@Field("boxid") String boxid);

    /*VIP充*/
    @FormUrlEncoded
    @POST("https://app.example/pay/huiyuan.php?level= ")
    Single<ApiResponse<VipRecharge>> getVipRecharge(@Field("level") String level);

    /*删除私信用户*/
    @FormUrlEncoded
    @POST("https://app.example/user/qingmi/delete.php ")
    Single<ApiResponse<RandomName>> deleteQingmi(@Field("userid") String userid);
}
