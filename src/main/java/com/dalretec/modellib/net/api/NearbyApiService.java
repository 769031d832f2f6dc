/*
 * Declares the HTTP calls the app makes to one remote service, covering greeting texts, friends,
 * follows and fans, user search, reports, blogs, chat and live rooms, staff moderation and clubs.
 * Each method becomes one request whose absolute URL in the annotation replaces any base URL the
 * Retrofit instance has. Form-encoded POSTs send each @Field as a name/value pair, multipart POSTs
 * send text parts plus file parts, and the GETs put their @Query values in the query string. The
 * methods share no state; where an endpoint takes a timestamp together with an s or sign value,
 * the caller must compute both before calling. Several endpoints are declared more than once with
 * different fields or payload types, so the shape of the server's reply decides which declaration
 * fits.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ActionResult;
import com.dalretec.modellib.data.model.ApiResult;
import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.ChatConversation;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.MenuGroup;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.ResultInfo;
import com.dalretec.modellib.data.model.SayHelloInfo;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.data.model.club.ChatConfig;
import com.dalretec.modellib.data.model.club.ChatMessage;
import com.dalretec.modellib.data.model.club.ClubHeader;
import com.dalretec.modellib.data.model.club.ClubMembers;
import com.dalretec.modellib.data.model.club.ConnectInfo;
import com.dalretec.modellib.data.model.club.InviteList;
import com.dalretec.modellib.data.model.club.LiveBrief;
import com.dalretec.modellib.data.model.club.LiveMenuInfo;
import com.dalretec.modellib.data.model.club.RoomBrief;
import com.dalretec.modellib.data.model.club.UserRoomRecord;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogList;
import com.dalretec.modellib.data.model.dynamic.MessageInfo2;
import com.dalretec.modellib.data.model.dynamic.NumberInfo;
import com.dalretec.modellib.data.model.live.AnchorDetailResponse;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomList;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.live.UserInfoResponse;
import com.dalretec.modellib.data.model.live.VoiceMemberList;
import com.dalretec.modellib.data.model.live.VoiceMemberResponse;
import com.dalretec.modellib.data.model.msg.LanguageListData;
import com.dalretec.modellib.data.model.msg.MsgEnvelope;
import com.dalretec.modellib.data.model.room.RoomDetail;
import com.dalretec.modellib.data.model.room.RoomSummary;
import com.dalretec.modellib.data.model.room.RoomTarget;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit.create implements this interface at runtime with a dynamic proxy. Each method returns a
 * cold Single that wraps the decoded body in ApiResponse, so no request leaves the device until
 * the Single is subscribed, and each new subscription sends the request again.
 */
public interface NearbyApiService {

    // ========== Sayhello ==========

    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_list.php")
    Single<ApiResponse<LanguageListData>> listSayHello(@Field("userid") String userid);

    /**
     * Removes one saved greeting by its id. The Singleton payload carries no list, so listSayHello
     * has to be called again to read the updated set.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_delete.php")
    Single<ApiResponse<Singleton>> deleteSayHello(@Field("id") String id);

    /**
     * Sends only the greeting text, with no userid field, unlike listSayHello, which names the
     * user explicitly.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_add.php")
    Single<ApiResponse<Singleton>> addSayHello(@Field("content") String content);

    // ========== Friends ==========

    @FormUrlEncoded
    @POST("https://api.example/user/friends/myfriend.php")
    Single<ApiResponse<List<ChatConversation>>> listFriends(@Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://api.example/user/friends/addremarkname.php")
    Single<ApiResponse<ApiResult>> updateRemarkName(@Field("userid") String userid, @Field("remarkname") String remarkname);

    /**
     * userids is a single form value, so several ids must already be combined into one string by
     * the caller. The reply data is read straight into a string-to-string map with no wrapper
     * model.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/friends/getremarkname.php")
    Single<ApiResponse<Map<String, String>>> getRemarkNames(@Field("userids") String userids);

    /**
     * Sends one userid and reads the reply into ApiResult, the same payload type that deleteFriend
     * and updateRemarkName use.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/friends/add.php")
    Single<ApiResponse<ApiResult>> addFriend(@Field("userid") String userid);

    /**
     * Mirror of addFriend against a different endpoint, with the same single field.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/friends/del.php")
    Single<ApiResponse<ApiResult>> deleteFriend(@Field("userid") String userid);

    // ========== Follow ==========

    @FormUrlEncoded
    @POST("https://api.example/nearby/addfollow.php")
    Single<ApiResponse<Map<String, Integer>>> addFollow(@Field("userid") String userid, @Field("roomid") String roomid);

    /**
     * Offset and limit are written as decimal text in the body; for example, offset 0 and limit 20
     * become offset=0&limit=20.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/followlist.php")
    Single<ApiResponse<List<UserFullInfo>>> listFollows(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Sends only userid, while addFollow also sends roomid, so no room context reaches this
     * endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/delfollow.php")
    Single<ApiResponse<Singleton>> deleteFollow(@Field("userid") String userid);

    // ========== Fans ==========

    @FormUrlEncoded
    @POST("https://api.example/nearby/delfuns.php")
    Single<ApiResponse<Singleton>> deleteFuns(@Field("userid") String userid);

    /**
     * Sends four fields in the order keyword, offset, limit, lasttime. A null keyword is dropped
     * from the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/funs.php")
    Single<ApiResponse<List<UserFullInfo>>> listFuns(@Field("keyword") String keyword, @Field("offset") int offset, @Field("limit") int limit, @Field("lasttime") int lasttime);

    // ========== Nearby Search ==========

    @FormUrlEncoded
    @POST("https://api.example/nearby/search.php")
    Single<ApiResponse<SearchResult>> searchNearby(@Field("tab") String tab, @Field("gender") int gender, @Field("verified") int verified, @Field("longitude") float longitude, @Field("latitude") float latitude, @Field("offset") int offset, @Field("timestamp") int timestamp, @Field("limit") int limit);

    /**
     * Targets the same endpoint as searchNearby but sends only tab. It reads the reply data as a
     * bare list of UserFullInfo instead of a SearchResult, so the two differ both in the fields
     * sent and in how the reply is decoded.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/search.php")
    Single<ApiResponse<List<UserFullInfo>>> searchByTab(@Field("tab") String tab);

    /**
     * Parameters come in the order offset, tab, limit, unlike the other paged calls. Retrofit
     * names each pair from its annotation, so the order of the Java parameters does not change the
     * field names.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/search/index_top.php")
    Single<ApiResponse<List<UserFullInfo>>> listTopSearchResults(@Field("offset") int offset, @Field("tab") String tab, @Field("limit") int limit);

    // ========== Block / Report ==========

    @FormUrlEncoded
    @POST("https://api.example/nearby/blocked.php")
    Single<ApiResponse<Singleton>> blockUser(@Field("userid") String userid);

    /**
     * Reverses blockUser for the same userid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/unblock.php")
    Single<ApiResponse<Singleton>> unblockUser(@Field("userid") String userid);

    /**
     * Shares its endpoint with reportContent. Here type is an int and only two fields are sent, so
     * content and pictures are absent from the body.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/report.php")
    Single<ApiResponse<Singleton>> reportUser(@Field("userid") String userid, @Field("type") int type);

    /**
     * Same endpoint as reportUser, with type as a string plus content and pictures. pictures is
     * one form value, so several images must be combined by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/report.php")
    Single<ApiResponse<ApiResult>> reportContent(@Field("userid") String userid, @Field("type") String type, @Field("content") String content, @Field("pictures") String pictures);

    /**
     * The annotation gives no part name, so the MultipartBody.Part passed in must carry its own
     * form-data name and filename. The reply data is read into a plain string map.
     */
    @Multipart
    @POST("https://api.example/nearby/report/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadReportImage(@Part MultipartBody.Part file);

    // ========== Blogs ==========

    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<ApiResponse<DynamicBlogList>> listBlogsByTab(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Same endpoint as listBlogsByTab, with an added userid field so the request names one user;
     * the other fields match.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<ApiResponse<DynamicBlogList>> listUserBlogs(@Field("tab") String tab, @Field("userid") String userid, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Plain GET with no parameters that returns a NumberInfo payload.
     */
    @GET("https://api.example/nearby/blogs/new_blogs")
    Single<ApiResponse<NumberInfo>> listNewBlogs();

    /**
     * Pages through newly received comments with offset and limit. The items are read into
     * MessageInfo2 rather than the BlogCommentInfo that listBlogComments uses.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/new_comments.php")
    Single<ApiResponse<List<MessageInfo2>>> listNewComments(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Fetches one blog by blogid and returns a BlogWrapper.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/detail.php")
    Single<ApiResponse<BlogWrapper>> getBlogDetail(@Field("blogid") String blogid);

    /**
     * Returns the same BlogWrapper type as getBlogDetail, so the reply has the same shape as the
     * detail view.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/unlock.php")
    Single<ApiResponse<BlogWrapper>> unlockBlog(@Field("blogid") String blogid);

    /**
     * Sends only blogid. The Singleton payload carries no updated count.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/praise.php")
    Single<ApiResponse<Singleton>> praiseBlog(@Field("blogid") String blogid);

    /**
     * Pages the comments of one blog, with blogid first and then offset and limit.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/comments.php")
    Single<ApiResponse<List<BlogCommentInfo>>> listBlogComments(@Field("blogid") String blogid, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * A null replyto_id is left out of the body, which sends the comment with no reply target.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add_comments.php")
    Single<ApiResponse<Singleton>> addBlogComment(@Field("blogid") String blogid, @Field("replyto_id") String replyto_id, @Field("content") String content);

    /**
     * Deletes by blogid alone and returns a Singleton.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/delete.php")
    Single<ApiResponse<Singleton>> deleteBlog(@Field("blogid") String blogid);

    /**
     * pictures and video_url are single string values, and a null value for either is dropped from
     * the body. locked is sent as an int.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add.php")
    Single<ApiResponse<Singleton>> addBlog(@Field("description") String description, @Field("pictures") String pictures, @Field("video_url") String video_url, @Field("locked") int locked);

    /**
     * Same multipart rule as uploadReportImage: the file part must name itself, because the
     * annotation gives no name.
     */
    @Multipart
    @POST("https://api.example/nearby/blogs/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadBlogImage(@Part MultipartBody.Part file);

    // ========== Chat Room ==========

    @GET("https://api.example/nearby/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> initChatRoom(@Query("roomid") String roomId, @Query("timestamp") String timestamp, @Query("s") String sign);

    /**
     * Sends timestamp and s with roomid and content. danmu goes as an int and forcepushlist as one
     * string value.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatroom/send.php")
    Single<ApiResponse<MsgEnvelope>> sendChatMessage(@Field("roomid") String roomId, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcepushlist, @Field("s") String sign);

    /**
     * Same fields as sendChatMessage except forcepushlist, posted to a different endpoint, with
     * the reply also read into MsgEnvelope.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatroom/live_send.php")
    Single<ApiResponse<MsgEnvelope>> sendLiveMessage(@Field("roomid") String roomId, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("s") String sign);

    /**
     * Plain GET with no parameters, read into ApiResult.
     */
    @GET("https://api.example/nearby/chatroom/rooms.php")
    Single<ApiResponse<ApiResult>> getChatRooms();

    @GET("https://api.example/nearby/chatrequest.php")
    Single<ApiResponse<ChatRequest>> getChatRequest(@Query("userid") String userid);

    // ========== Live ==========

    @FormUrlEncoded
    @POST("https://api.example/nearby/live/onlineusers.php")
    Single<ApiResponse<VoiceMemberList>> listOnlineUsers(@Field("offset") int offset, @Field("limit") int limit, @Field("roomid") String roomid, @Field("streams_id") String streams_id);

    /**
     * uid is sent as an int, while most user ids in this interface are strings.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/upjoinroom.php")
    Single<ApiResponse<Singleton>> upJoinLiveRoom(@Field("uid") int uid, @Field("streams_id") String streams_id);

    /**
     * The field is named stream_id (singular), unlike the streams_id used by most live calls. The
     * names are sent exactly as annotated, so they must match what the endpoint reads.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/location_lock.php")
    Single<ApiResponse<Singleton>> setLocationLock(@Field("stream_id") String stream_id, @Field("location") int location, @Field("is_lock") int is_lock, @Field("s") String sign);

    /**
     * Sends six fields, with isroom as an int. The result is read into VoiceMemberResponse, the
     * same type getClubRank and getSecurityStaff use.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/roomrank.php")
    Single<ApiResponse<VoiceMemberResponse>> getRoomRank(@Field("type") String type, @Field("offset") int offset, @Field("limit") int limit, @Field("stream_id") String stream_id, @Field("userid") String userid, @Field("isroom") int isroom);

    /**
     * Sends four fields, with is_video_voice and cancel as ints.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/cancel_video.php")
    Single<ApiResponse<Singleton>> cancelVideo(@Field("live_userid") String live_userid, @Field("is_video_voice") int is_video_voice, @Field("userid") String userid, @Field("cancel") int cancel);

    /**
     * Carries ten fields. The signing value here is named sign rather than s, and isaudio and
     * isvideo are ints.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/add_voice.php")
    Single<ApiResponse<Singleton>> addVoice(@Field("live_category") String live_category, @Field("location") int location, @Field("channelid") String channelid, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("voice_id") String voice_id, @Field("is_video_voice") int is_video_voice, @Field("isaudio") int isaudio, @Field("isvideo") int isvideo, @Field("sign") String sign);

    /**
     * Same endpoint as addVoice, but omits is_video_voice, isaudio and isvideo, so those fields
     * are absent from the body. The form body follows the parameter order, which differs from
     * addVoice, yet the field names are the same.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/add_voice.php")
    Single<ApiResponse<Singleton>> addVoiceWithChannel(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("location") int location, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("voice_id") String voice_id, @Field("sign") String sign);

    /**
     * Sends ban_speak as an int together with voice_id, stream_id and s.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/ban_speak.php")
    Single<ApiResponse<Singleton>> banSpeak(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("ban_speak") int ban_speak, @Field("s") String sign);

    /**
     * Sends five fields and no signing value, unlike addVoice and saveVoice.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/live_voice_room.php")
    Single<ApiResponse<Singleton>> startLiveVoiceRoom(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("location") int location, @Field("is_video_voice") int is_video_voice);

    /**
     * truename and idnumber are text parts named in their annotations. The two image parts have no
     * annotation name, so each MultipartBody.Part must carry its own name and filename.
     */
    @Multipart
    @POST("https://api.example/nearby/live/realnameauth.php")
    Single<ApiResponse<Singleton>> submitRealNameAuth(@Part("truename") RequestBody truename, @Part("idnumber") RequestBody idnumber, @Part MultipartBody.Part image_font, @Part MultipartBody.Part image_back);

    /**
     * Sends eight fields, including both streams_id and uid, and signs with a field named sign.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/save_voice.php")
    Single<ApiResponse<Singleton>> saveVoice(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("streams_id") String streams_id, @Field("uid") int uid, @Field("is_video_voice") int is_video_voice, @Field("sign") String sign);

    /**
     * Sends isaudio and isvideo as strings here, while addVoice sends them as ints, so the caller
     * formats them before calling.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/toggle.php")
    Single<ApiResponse<Singleton>> toggleLiveVoice(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("isaudio") String isaudio, @Field("isvideo") String isvideo, @Field("s") String sign);

    /**
     * Reads the reply into MsgEnvelope, the same type the chat-room send calls return.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/video_room.php")
    Single<ApiResponse<MsgEnvelope>> startVideoRoom(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid);

    /**
     * Parameters come as limit then offset. Because pairs are named by annotation, swapping the
     * Java arguments would swap the values sent.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/connect.php")
    Single<ApiResponse<VoiceMemberResponse>> listLiveConnects(@Field("limit") int limit, @Field("offset") int offset);

    /**
     * Sends roomname, party_roomid and category, and returns a StartLiveResult.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/start.php")
    Single<ApiResponse<StartLiveResult>> startLive(@Field("roomname") String roomname, @Field("party_roomid") String party_roomid, @Field("category") String category);

    /**
     * Sends category and party_roomid, and returns a LiveInitResult.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/initcheck.php")
    Single<ApiResponse<LiveInitResult>> checkLiveInit(@Field("category") String category, @Field("party_roomid") String party_roomid);

    /**
     * Sends roomid, streams_id and category, and returns a LiveRoomResult.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/joinroom.php")
    Single<ApiResponse<LiveRoomResult>> joinLiveRoom(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("category") String category);

    /**
     * Takes the same three fields as joinLiveRoom and decodes into the same LiveRoomResult type,
     * at a different endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/sessiondata.php")
    Single<ApiResponse<LiveRoomResult>> getLiveSessionData(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("category") String category);

    /**
     * Sends roomid and streams_id, and reads the reply into UserInfoResponse.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/endbroadcast.php")
    Single<ApiResponse<UserInfoResponse>> endLiveBroadcast(@Field("roomid") String roomid, @Field("streams_id") String streams_id);

    /**
     * Sends roomid and streams_id, and returns an AnchorDetailResponse.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/liveroomrecommend.php")
    Single<ApiResponse<AnchorDetailResponse>> getLiveRoomRecommend(@Field("roomid") String roomid, @Field("streams_id") String streams_id);

    // ========== Live List ==========

    @FormUrlEncoded
    @POST("https://api.example/nearby/livelist.php")
    Single<ApiResponse<LiveRoomList>> listLives(@Field("tab") String tab, @Field("offset") String offset, @Field("limit") String limit, @Field("timestamp") String timestamp);

    // ========== Security / Fullscreen ==========

    @GET("https://api.example/nearby/securitystaff.php")
    Single<ApiResponse<VoiceMemberResponse>> getSecurityStaff();

    /**
     * Sends one userid and returns a Singleton.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/add.php")
    Single<ApiResponse<Singleton>> addSecurityStaff(@Field("userid") String userid);

    /**
     * Mirror of addSecurityStaff, with the same single field.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/del.php")
    Single<ApiResponse<Singleton>> deleteSecurityStaff(@Field("userid") String userid);

    /**
     * scene is a string here, but an int in freezeUser and freezeAction.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitymenu.php")
    Single<ApiResponse<MenuGroup>> getSecurityMenu(@Field("roomid") String roomid, @Field("userid") String userid, @Field("scene") String scene);

    /**
     * Sends scene as an int plus roomid and s. Its undo, unfreezeUser, sends only userid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/freeze_user.php")
    Single<ApiResponse<Singleton>> freezeUser(@Field("userid") String userid, @Field("scene") int scene, @Field("roomid") String roomid, @Field("s") String sign);

    /**
     * Takes only userid, with no scene, room or signing value.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/unfreeze_user.php")
    Single<ApiResponse<Singleton>> unfreezeUser(@Field("userid") String userid);

    /**
     * Same fields as freezeUser without s. unfreezeAction undoes it with userid and roomid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/freeze_action.php")
    Single<ApiResponse<Singleton>> freezeAction(@Field("userid") String userid, @Field("scene") int scene, @Field("roomid") String roomid);

    /**
     * Sends userid and roomid only.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/unfreeze_action.php")
    Single<ApiResponse<Singleton>> unfreezeAction(@Field("userid") String userid, @Field("roomid") String roomid);

    /**
     * Sends roomid, streams_id and userid, with no signing value.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/kickout.php")
    Single<ApiResponse<Singleton>> kickOutUser(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("userid") String userid);

    /**
     * Sends streams_id, roomid and s.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/shut_down.php")
    Single<ApiResponse<Singleton>> shutDownLive(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("s") String sign);

    /**
     * Same three fields as shutDownLive, sent to a different endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/disabled.php")
    Single<ApiResponse<Singleton>> disableStream(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("s") String sign);

    /**
     * message is a single string value. A null message is dropped from the body.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/warning.php")
    Single<ApiResponse<Singleton>> warnUser(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("userid") String userid, @Field("message") String message, @Field("s") String sign);

    /**
     * Sends five identifiers and no signing value.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/kickout_voice.php")
    Single<ApiResponse<Singleton>> kickOutVoice(@Field("roomid") String roomid, @Field("voice_id") String voice_id, @Field("channelid") String channelid, @Field("streams_id") String streams_id, @Field("userid") String userid);

    /**
     * Plain GET with no parameters, read into ActionResult.
     */
    @GET("https://api.example/nearby/fullscreen.php")
    Single<ApiResponse<ActionResult>> getFullscreen();

    /**
     * Shares its endpoint with getGreetMessageList. This one decodes the reply into ResultInfo,
     * while the other decodes the same reply into MessageList.
     */
    @GET("https://api.example/nearby/fullscreen/messagelist.php")
    Single<ApiResponse<ResultInfo>> getMessageList();

    /**
     * Same request as getMessageList, decoded into a MessageList.
     */
    @GET("https://api.example/nearby/fullscreen/messagelist.php")
    Single<ApiResponse<MessageList>> getGreetMessageList();

    /**
     * Plain GET with no parameters, read into SayHelloInfo.
     */
    @GET("https://api.example/nearby/fullscreen/say_hello.php")
    Single<ApiResponse<SayHelloInfo>> getSayHello();

    // ========== User Settings ==========

    @FormUrlEncoded
    @POST("https://api.example/user/setyoung/set.php")
    Single<ApiResponse<Singleton>> setYoungStatus(@Field("status") String status);

    // ========== CDR ==========

    @FormUrlEncoded
    @POST("https://api.example/video/cdr/history.php")
    Single<ApiResponse<List<CallRecord>>> listCdrHistory(@Field("offset") int offset, @Field("limit") int limit);

    // ========== Club ==========

    @FormUrlEncoded
    @POST("https://api.example/nearby/club/active_users.php")
    Single<ApiResponse<List<MsgUserInfo>>> listActiveClubUsers(@Field("roomid") String roomid);

    /**
     * Posts to a different endpoint than quitClub, with the same single roomid field.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/quit_club2.php")
    Single<ApiResponse<Singleton>> quitClubV2(@Field("roomid") String roomid);

    /**
     * Sends roomid and returns a RoomSummary.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/view_notice.php")
    Single<ApiResponse<RoomSummary>> viewClubNotice(@Field("roomid") String roomid);

    /**
     * Sends roomid and returns a list of LiveBrief.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/connect_applys.php")
    Single<ApiResponse<List<LiveBrief>>> listConnectApplies(@Field("roomid") String roomid);

    // ========== Club / Party ==========

    @Multipart
    @POST("https://api.example/nearby/club/create_club.php")
    Single<ApiResponse<UserRoomRecord>> createClub(@Part("room_name") RequestBody room_name, @Part MultipartBody.Part club_photo);

    /**
     * Sends roomid and returns an InviteList.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/invite_list.php")
    Single<ApiResponse<InviteList>> listInvites(@Field("roomid") String roomid);

    /**
     * Returns a bare list of MsgUserInfo, while getClubInfo returns a ClubMembers object for the
     * same roomid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_member_list.php")
    Single<ApiResponse<List<MsgUserInfo>>> listClubMembers(@Field("roomid") String roomid);

    /**
     * Sends roomid and returns a ClubMembers object.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_club_info.php")
    Single<ApiResponse<ClubMembers>> getClubInfo(@Field("roomid") String roomid);

    /**
     * Sends roomid alone and returns a Singleton.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/quit_club.php")
    Single<ApiResponse<Singleton>> quitClub(@Field("roomid") String roomid);

    /**
     * Sends roomid alone and returns a Singleton.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/disband_club.php")
    Single<ApiResponse<Singleton>> disbandClub(@Field("roomid") String roomid);

    /**
     * Sends roomid and returns a LiveMenuInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_party.php")
    Single<ApiResponse<LiveMenuInfo>> getParty(@Field("roomid") String roomid);

    /**
     * The field is invite_id with an underscore, while chooseClubInvite sends inviteid. Each name
     * is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/view_invite.php")
    Single<ApiResponse<ClubHeader>> viewInvite(@Field("invite_id") String invite_id);

    /**
     * Form-encoded variant of createClub on the same endpoint. It sends room_name as a plain field
     * and no photo part.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/create_club.php")
    Single<ApiResponse<UserRoomRecord>> createClubByName(@Field("room_name") String room_name);

    /**
     * Sends roomid and returns a RoomDetail.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_session_data.php")
    Single<ApiResponse<RoomDetail>> getClubSessionData(@Field("roomid") String roomid);

    /**
     * Sends inviteid and status, both as strings, and returns a RoomTarget.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/choose_club.php")
    Single<ApiResponse<RoomTarget>> chooseClubInvite(@Field("inviteid") String inviteid, @Field("status") String status);

    /**
     * userids is one form value, so several members must be combined into that string before the
     * call.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/kick_club.php")
    Single<ApiResponse<Singleton>> kickClubMembers(@Field("roomid") String roomid, @Field("userids") String userids);

    /**
     * Same two-field shape as kickClubMembers, posted to a different endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/invite_club.php")
    Single<ApiResponse<Singleton>> inviteClubMembers(@Field("roomid") String roomid, @Field("userids") String userids);

    /**
     * Sends timestamp and s like the chat-room calls, and reads the reply into ChatConfig.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club.php")
    Single<ApiResponse<ChatConfig>> getClubDetail(@Field("roomid") String roomid, @Field("timestamp") String timestamp, @Field("s") String sign);

    /**
     * Multipart variant on the same endpoint as updateClub. roomid travels as a named text part,
     * and the image part must carry its own name.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_club.php")
    Single<ApiResponse<Singleton>> updateClubInfo(@Part("roomid") RequestBody roomid, @Part MultipartBody.Part image);

    /**
     * Parameters come as limit then offset, like listLiveConnects.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_rank.php")
    Single<ApiResponse<VoiceMemberResponse>> getClubRank(@Field("roomid") String roomid, @Field("rank_type") String rank_type, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * location is a string here, while the live-room calls send location as an int.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/connect_ask.php")
    Single<ApiResponse<Singleton>> askClubConnect(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("location") String location);

    /**
     * Sends roomid and connect_type, with no location.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/cancel_ask")
    Single<ApiResponse<Singleton>> cancelClubAsk(@Field("roomid") String roomid, @Field("connect_type") String connect_type);

    /**
     * Sends four string fields, with deal as a string.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/deal_ask.php")
    Single<ApiResponse<Singleton>> dealClubAsk(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("userid") String userid, @Field("deal") String deal);

    /**
     * The audio_status and vedio_status names are sent exactly as spelled, so they must match what
     * the endpoint reads.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/av_on_off.php")
    Single<ApiResponse<Singleton>> toggleClubAv(@Field("roomid") String roomid, @Field("connect_id") String connect_id, @Field("audio_status") String audio_status, @Field("vedio_status") String vedio_status);

    /**
     * Sends roomid and connect_id.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_disconnect.php")
    Single<ApiResponse<Singleton>> disconnectClub(@Field("roomid") String roomid, @Field("connect_id") String connect_id);

    /**
     * Takes the same three fields as askClubConnect but returns a ConnectInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_connect.php")
    Single<ApiResponse<ConnectInfo>> connectClub(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("location") String location);

    /**
     * Uses the same field set as sendChatMessage, with the signing value passed as s. The reply is
     * read into ChatMessage rather than MsgEnvelope.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_send.php")
    Single<ApiResponse<ChatMessage>> sendClubMessage(@Field("roomid") String roomid, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcepushlist, @Field("s") String s);

    /**
     * Plain GET with no parameters, returning a bare list of RoomBrief.
     */
    @GET("https://api.example/nearby/club/club_list.php")
    Single<ApiResponse<List<RoomBrief>>> listClubs();

    /**
     * Sends roomid and userid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_member_ban.php")
    Single<ApiResponse<Singleton>> banClubMember(@Field("roomid") String roomid, @Field("userid") String userid);

    /**
     * Sends the same two fields as banClubMember, to a different endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_member_unbind.php")
    Single<ApiResponse<Singleton>> unbindClubMember(@Field("roomid") String roomid, @Field("userid") String userid);

    /**
     * Form-encoded variant on the same endpoint as updateClubInfo. A null room_name or notice is
     * dropped from the body, so the request carries only the values given.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/update_club.php")
    Single<ApiResponse<Singleton>> updateClub(@Field("roomid") String roomid, @Field("room_name") String room_name, @Field("notice") String notice);

    /**
     * Sends three named text parts and no file, so the request body holds only roomid, title and
     * descript.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_notice.php")
    Single<ApiResponse<Singleton>> updateClubNotice(@Part("roomid") RequestBody roomid, @Part("title") RequestBody title, @Part("descript") RequestBody descript);

    /**
     * Same endpoint and text parts as updateClubNotice, plus one image part that must name itself.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_notice.php")
    Single<ApiResponse<Singleton>> updateClubNoticeWithImage(@Part("roomid") RequestBody roomid, @Part("title") RequestBody title, @Part("descript") RequestBody descript, @Part MultipartBody.Part image);

    /**
     * Mirror of setLocationLock keyed by roomid instead of stream_id, with the signing value
     * passed as s.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/location_lock.php")
    Single<ApiResponse<Singleton>> setClubLocationLock(@Field("roomid") String roomid, @Field("location") int location, @Field("is_lock") int is_lock, @Field("s") String s);
}
