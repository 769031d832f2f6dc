package com.dalretec.modellib.api;

import android.net.Uri;
import android.text.TextUtils;

import com.dorrerex.baselibs.AppContext;
import com.google.gson.reflect.TypeToken;
import com.dalretec.modellib.data.model.ActionResult;
import com.dalretec.modellib.data.model.ApiResult;
import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.ChatConversation;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.MenuGroup;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.OperationResult;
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
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.NearbyApiService;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.util.SignUtil;

import io.reactivex.Flowable;
import io.reactivex.ai;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemoteApi {

    // With respCache the cached tab is emitted first, followed by the remote result.
    public static Flowable<SearchResult> fetchTabCachedOrRemote(final String tab, int page, int pagecount,
                                                                float latitude, float longitude, int filter, int country,
                                                                int city, boolean respCache) {
        // When respCache is false the local store is never read, but the remote result is still
        // saved when filter is 0.
        if (respCache) {
            return Flowable.a(
                    loadCachedTab(tab),
                    fetchTabRemote(tab, page, pagecount, latitude, longitude, filter, country, city)
            );
        }
        return fetchTabRemote(tab, page, pagecount, latitude, longitude, filter, country, city);
    }

    public static Flowable<SearchResult> fetchTabRemote(final String tab, final int page, int pagecount,
                                                        float latitude, float longitude, final int filter, int country,
                                                        int city) {
        return ApiClient.createService(NearbyApiService.class)
                .searchNearby(tab, page, pagecount, latitude, longitude, filter, country, city)
                .a(ResultTransformer.getInstance(SearchResult.class))
                .c(new Consumer<SearchResult>() {
                    @Override
                    public void accept(final SearchResult searchResult) throws Exception {
                        // Only the unfiltered result (filter 0) is cached, so a filtered search
                        // never replaces the default list for this tab.
                        if (filter == 0) {
                            // The tab is stamped on the result before saving because it is the key
                            // that loadCachedTab queries on.
                            searchResult.setTab(tab);
                            Realm realm = Realm.getDefaultInstance();
                            realm.b(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Any earlier row for the same tab is deleted first, so at
                                    // most one cached result exists per tab.
                                    SearchResult old = realm.b(SearchResult.class).a("tab", tab).o();
                                    if (old != null) {
                                        old.deleteFromRealm();
                                    }
                                    realm.a(searchResult);
                                }
                            });
                            // This Realm is opened only for the write and closed right after it,
                            // on whichever thread runs this callback.
                            realm.close();
                        }
                    }
                })
                .l();
    }

    // Emits the cached entry once it is loaded; the Realm instance is closed when the stream ends.
    public static Flowable<SearchResult> loadCachedTab(final String tab) {
        // The Realm is held in a one-element array so the callbacks below can close it and clear
        // the reference; a plain local could not be reassigned from inside them.
        final Realm[] realms = {Realm.getDefaultInstance()};
        return realms[0].b(SearchResult.class)
                .a("tab", tab)
                .p()
                .asFlowable()
                .c(new Predicate<SearchResult>() {
                    @Override
                    public boolean test(SearchResult searchResult) throws Exception {
                        // Rows that have not finished loading are filtered out, so the stream
                        // waits instead of emitting an empty placeholder.
                        return searchResult.isLoaded();
                    }
                })
                .r()
                .l()
                .p(new Function<SearchResult, Publisher<? extends SearchResult>>() {
                    @Override
                    public Publisher<? extends SearchResult> apply(SearchResult searchResult) throws Exception {
                        // A row deleted by a later remote save is no longer valid, so it yields an
                        // empty stream instead of a stale object.
                        if (searchResult != null && searchResult.isValid()) {
                            SearchResult managedResult = realms[0].b(searchResult);
                            return Flowable.just(managedResult);
                        }
                        return Flowable.b();
                    }
                })
                .o(Flowable.b())
                .e(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Both end callbacks share this guard, and nulling the reference makes the
                        // second call a no-op, so the Realm is closed at most once.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .c(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }


    public static Flowable<List<UserFullInfo>> fetchDbtList(int page, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .listTopSearchResults(page, "dbt", count)
                .a(ResultTransformer.getInstance(new TypeToken<List<UserFullInfo>>() {
                }.getType()))
                .l();
    }

    public static Flowable<List<UserFullInfo>> fetchListByKey(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .searchByTab(key)
                .a(ResultTransformer.getInstance(new TypeToken<List<UserFullInfo>>() {
                }.getType()))
                .l();
    }


    public static Flowable<List<ChatConversation>> fetchQList(int page, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .listFriends(page, count)
                .a(ResultTransformer.getInstance(new TypeToken<List<ChatConversation>>() {
                }.getType()))
                .l();
    }


    public static Flowable<List<CallRecord>> fetchDataList(int page, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .listCdrHistory(page, count)
                .a(ResultTransformer.getInstance(new TypeToken<List<CallRecord>>() {
                }.getType()))
                .l();
    }

    public static ai<Singleton> fetchResultForIdAndType(String id, int type) {
        return ApiClient.createService(NearbyApiService.class)
                .reportUser(id, type)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultByKey(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .blockUser(key)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultByCode(String code) {
        return ApiClient.createService(NearbyApiService.class)
                .unblockUser(code)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<ActionResult> fetchCaInfo() {
        return ApiClient.createService(NearbyApiService.class)
                .getFullscreen()
                .a(ResultTransformer.getInstance(ActionResult.class));
    }

    public static ai<ResultInfo> fetchCbInfo() {
        return ApiClient.createService(NearbyApiService.class)
                .getMessageList()
                .a(ResultTransformer.getInstance(ResultInfo.class));
    }

    public static ai<ChatRequest> postChatRequest(final String userid) {
        return ApiClient.createService(NearbyApiService.class)
                .getChatRequest(userid)
                .a(ResultTransformer.getInstance(ChatRequest.class))
                .c(new Consumer<ChatRequest>() {
                    @Override
                    public void accept(final ChatRequest request) throws Exception {
                        // The userid is stored as the chat key so each user has its own cached
                        // request.
                        request.setChatKey(userid);
                        Realm realm = Realm.getDefaultInstance();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void execute(Realm _realm) {
                                // The old request for this userid is replaced, keeping one cached
                                // row per user.
                                ChatRequest old = _realm.b(ChatRequest.class).a("userid", userid).o();
                                if (old != null) {
                                    old.deleteFromRealm();
                                }
                                _realm.a(request);
                            }
                        });
                        // This Realm is opened only for the write and closed right after it.
                        realm.close();
                    }
                });
    }

    public static ai<ChatRequest> fetchSignedChatRequest(String rid) {
        // The timestamp is in whole seconds, for example 1700000000123 ms becomes "1700000000",
        // and the same string is both signed and sent.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signed pairs must match the room id and timestamp sent in the request.
        String sign = SignUtil.signParams("roomid", rid, "timestamp", timestamp);

        return ApiClient.createService(NearbyApiService.class)
                .initChatRoom(rid, timestamp, sign)
                .a(ResultTransformer.getInstance(ChatRequest.class));
    }

    public static ai<ApiResult> fetchBbInfo() {
        return ApiClient.createService(NearbyApiService.class)
                .getChatRooms()
                .a(ResultTransformer.getInstance(ApiResult.class));
    }

    public static ai<MsgEnvelope> sendMessage(String roomid, int userLevel, String userId, String msg, String timestamp) {
        // The message is encrypted before signing, so the signature covers the ciphertext that is
        // actually sent.
        msg = SignUtil.encryptString(msg);
        // Here the timestamp comes from the caller and must be the same value passed to
        // sendChatMessage.
        String sign = SignUtil.signParams("roomid", roomid, "content", msg, "timestamp", timestamp);
        return ApiClient.createService(NearbyApiService.class)
                .sendChatMessage(roomid, msg, timestamp, userLevel, userId, sign)
                .a(ResultTransformer.getInstance(MsgEnvelope.class));
    }

    // Emits the cached request once it is loaded; the Realm instance is closed when the stream ends.
    public static Flowable<ChatRequest> loadCachedChatRequest(final String userid) {
        // The Realm is kept in an array so the close callbacks can null it after closing.
        final Realm[] realms = {Realm.getDefaultInstance()};
        return realms[0].b(ChatRequest.class)
                .a("userid", userid)
                .p()
                .asFlowable()
                .c(new Predicate<ChatRequest>() {
                    @Override
                    public boolean test(ChatRequest chatRequest) throws Exception {
                        // Unloaded rows are skipped so the stream waits for real data.
                        return chatRequest.isLoaded();
                    }
                })
                .r()
                .l()
                .p(new Function<ChatRequest, Publisher<? extends ChatRequest>>() {
                    @Override
                    public Publisher<? extends ChatRequest> apply(ChatRequest chatRequest) throws Exception {
                        // An invalid row, such as one deleted by postChatRequest, gives an empty
                        // stream.
                        if (chatRequest != null && chatRequest.isValid()) {
                            ChatRequest managedRequest = realms[0].b(chatRequest);
                            return Flowable.just(managedRequest);
                        }
                        return Flowable.b();
                    }
                })
                .o(Flowable.b())
                .e(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The guard plus nulling means the Realm is closed once even if both end
                        // callbacks run.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .c(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    /**
     * The cached request and the remote one are combined. The remote call also overwrites the
     * cached row.
     */
    public static Flowable<ChatRequest> loadChatRequestOrRemote(String userid) {
        Flowable<ChatRequest> cachedRequest = loadCachedChatRequest(userid);
        Flowable<ChatRequest> remoteRequest = postChatRequest(userid).l();

        return Flowable.a(cachedRequest, remoteRequest);
    }


    // With respCache the cached list is emitted first, followed by the remote result.
    public static Flowable<DynamicBlogList> fetchDynamicCachedOrRemote(String tab, int page, int count, boolean respCache) {
        // When respCache is false the stored list is not read, though page 0 results are still
        // saved.
        if (respCache) {
            return Flowable.a(
                    loadCachedDynamic(tab),
                    fetchDynamicRemote(tab, page, count)
            );
        }
        return fetchDynamicRemote(tab, page, count);
    }

    public static Flowable<DynamicBlogList> fetchDynamicRemote(final String tab, final int page, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .listBlogsByTab(tab, page, count)
                .a(ResultTransformer.getInstance(DynamicBlogList.class))
                .c(new Consumer<DynamicBlogList>() {
                    @Override
                    public void accept(final DynamicBlogList blogList) throws Exception {
                        // Only the first page (page 0) is cached, so loading later pages never
                        // replaces the stored first page.
                        if (page == 0) {
                            blogList.setKey(tab);
                            Realm realm = Realm.getDefaultInstance();
                            realm.b(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The previous cached list for this tab is removed first, so
                                    // one entry per tab remains.
                                    DynamicBlogList old = realm.b(DynamicBlogList.class).a("tab", tab).o();
                                    if (old != null) {
                                        old.deleteFromRealm();
                                    }
                                    realm.a(blogList);
                                }
                            });
                            // This Realm serves only the write and is closed right after it.
                            realm.close();
                        }
                    }
                })
                .l();
    }

    // Emits the cached list once it is loaded; the Realm instance is closed when the stream ends.
    public static Flowable<DynamicBlogList> loadCachedDynamic(final String tab) {
        // The Realm is kept in an array so the close callbacks can clear it.
        final Realm[] realms = {Realm.getDefaultInstance()};
        return realms[0].b(DynamicBlogList.class)
                .a("tab", tab)
                .p()
                .asFlowable()
                .c(new Predicate<DynamicBlogList>() {
                    @Override
                    public boolean test(DynamicBlogList result) throws Exception {
                        // Unloaded rows are skipped until the query has finished loading.
                        return result.isLoaded();
                    }
                })
                .r()
                .l()
                .p(new Function<DynamicBlogList, Publisher<? extends DynamicBlogList>>() {
                    @Override
                    public Publisher<? extends DynamicBlogList> apply(DynamicBlogList result) throws Exception {
                        // A list deleted by a newer remote save is invalid and yields nothing.
                        if (result != null && result.isValid()) {
                            DynamicBlogList managedResult = realms[0].b(result);
                            return Flowable.just(managedResult);
                        }
                        return Flowable.b();
                    }
                })
                .o(Flowable.b())
                .e(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The Realm is closed once, whichever end callback runs first.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .c(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    public static ai<Singleton> fetchResultByToken(String token) {
        return ApiClient.createService(NearbyApiService.class)
                .praiseBlog(token)
                .a(ResultTransformer.getInstance(Singleton.class));
    }


    public static ai<String> uploadIconImage(String imagePath) {
        File file = new File(imagePath);
        Uri file_uri = Uri.fromFile(file);
        // The MIME type is guessed from the file URI and may be null for unknown extensions.
        String type = AppContext.getContext().getContentResolver().getType(file_uri);
        RequestBody requestFile = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file);
        MultipartBody.Part diamond = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiClient.createService(NearbyApiService.class)
                .uploadBlogImage(diamond)
                .a(ResultTransformer.getInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .i(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> resp) throws Exception {
                        // Only the "iconurl" value is returned. A missing key yields null.
                        return resp.get("iconurl");
                    }
                });
    }

    public static ai<String> uploadIconImageOctet(String imagePath) {
        File file = new File(imagePath);
        Uri file_uri = Uri.fromFile(file);
        String type = AppContext.getContext().getContentResolver().getType(file_uri);
        RequestBody requestFile = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file);
        MultipartBody.Part diamond = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiClient.createService(NearbyApiService.class)
                .uploadReportImage(diamond)
                .a(ResultTransformer.getInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .i(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> resp) throws Exception {
                        // The "iconurl" entry is the only field used from the response.
                        return resp.get("iconurl");
                    }
                });
    }


    public static ai<Singleton> addBlog(String hash, String content, String pictures, int visibility) {
        return ApiClient.createService(NearbyApiService.class)
                .addBlog(hash, content, pictures, visibility)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<OperationResult> fetchResultByFourParams(String hash, String touserhash, String reason, String referer) {
        return ApiClient.createService(NearbyApiService.class)
                .reportContent(hash, touserhash, reason, referer)
                .a(ResultTransformer.getInstance(OperationResult.class));
    }

    public static ai<Singleton> fetchResultByHash(String hash) {
        return ApiClient.createService(NearbyApiService.class)
                .setYoungStatus(hash)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<OperationResult> fetchBhById(String id) {
        return ApiClient.createService(NearbyApiService.class)
                .addFriend(id)
                .a(ResultTransformer.getInstance(OperationResult.class));
    }

    public static ai<OperationResult> fetchBhByPair(String to_hash, String remark) {
        return ApiClient.createService(NearbyApiService.class)
                .updateRemarkName(to_hash, remark)
                .a(ResultTransformer.getInstance(OperationResult.class));
    }

    public static ai<Map<String, String>> fetchMapByKey(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .getRemarkNames(key)
                .a(ResultTransformer.getInstance(Map.class));
    }

    public static ai<OperationResult> fetchBhByKey(String userid) {
        return ApiClient.createService(NearbyApiService.class)
                .deleteFriend(userid)
                .a(ResultTransformer.getInstance(OperationResult.class));
    }

    public static ai<BlogWrapper> fetchDynamicCById(String bid) {
        return ApiClient.createService(NearbyApiService.class)
                .getBlogDetail(bid)
                .a(ResultTransformer.getInstance(BlogWrapper.class));
    }

    public static ai<Singleton> fetchResultByAlias(String bid) {
        return ApiClient.createService(NearbyApiService.class)
                .deleteBlog(bid)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<BlogWrapper> fetchDynamicCByAlias(String bid) {
        return ApiClient.createService(NearbyApiService.class)
                .unlockBlog(bid)
                .a(ResultTransformer.getInstance(BlogWrapper.class));
    }


    public static ai<LiveRoomList> fetchLiveG(String key, int page, int count) {
        // The timestamp is in seconds, and page and count are sent as strings.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return ApiClient.createService(NearbyApiService.class)
                .listLives(key, String.valueOf(page), String.valueOf(count), timestamp)
                .a(ResultTransformer.getInstance(LiveRoomList.class));
    }

    public static ai<LiveInitResult> fetchLiveInit(String tag, String hash) {
        return ApiClient.createService(NearbyApiService.class)
                .checkLiveInit(tag, hash)
                .a(ResultTransformer.getInstance(LiveInitResult.class));
    }

    public static ai<Singleton> uploadTwoParts(String tag, String hash,
                                               MultipartBody.Part idCardGirl,
                                               MultipartBody.Part idCardhandleGril) {
        return ApiClient.createService(NearbyApiService.class)
                .submitRealNameAuth(
                        RequestBody.create(MultipartBody.FORM, tag),
                        RequestBody.create(MultipartBody.FORM, hash),
                        idCardGirl,
                        idCardhandleGril)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<StartLiveResult> fetchStartLive(String userId, String tag, String hash) {
        return ApiClient.createService(NearbyApiService.class)
                .startLive(userId, tag, hash)
                .a(ResultTransformer.getInstance(StartLiveResult.class));
    }

    public static ai<LiveRoomResult> fetchLiveRoom(String userId, String hash, String key) {
        return ApiClient.createService(NearbyApiService.class)
                .joinLiveRoom(userId, hash, key)
                .a(ResultTransformer.getInstance(LiveRoomResult.class));
    }

    public static ai<MsgEnvelope> sendLiveMessage(String key, String value, boolean ifCondition, String timestamp) {
        // The encrypted text is what gets signed and sent, so both must use msg and not the raw
        // value.
        String msg = SignUtil.encryptString(value);
        String sign = SignUtil.signParams("roomid", key, "content", msg, "timestamp", timestamp);
        // The boolean is sent as 1 or 0.
        return ApiClient.createService(NearbyApiService.class)
                .sendLiveMessage(key, msg, timestamp, ifCondition ? 1 : 0, sign)
                .a(ResultTransformer.getInstance(MsgEnvelope.class));
    }


    public static ai<LiveRoomResult> fetchLiveRoomByIds(String id, String hash, String session) {
        return ApiClient.createService(NearbyApiService.class)
                .getLiveSessionData(id, hash, session)
                .a(ResultTransformer.getInstance(LiveRoomResult.class));
    }


    public static ai<UserInfoResponse> fetchLiveA2(String hash, String userId) {
        return ApiClient.createService(NearbyApiService.class)
                .endLiveBroadcast(hash, userId)
                .a(ResultTransformer.getInstance(UserInfoResponse.class));
    }

    public static ai<AnchorDetailResponse> fetchLiveB2(String userId, String userId2) {
        return ApiClient.createService(NearbyApiService.class)
                .getLiveRoomRecommend(userId, userId2)
                .a(ResultTransformer.getInstance(AnchorDetailResponse.class));
    }


    public static ai<VoiceMemberResponse> fetchLiveJ(String userId1, String userId2, int count, String userId3, int ifCondition) {
        // The page size is fixed at 20, and the arguments are reordered for the service call.
        return ApiClient.createService(NearbyApiService.class)
                .getRoomRank(userId1, count, 20, userId3, userId2, ifCondition)
                .a(ResultTransformer.getInstance(VoiceMemberResponse.class));
    }

    public static ai<VoiceMemberList> fetchLiveH(int userId1, String userId2, String offset) {
        // The page size is fixed at 20.
        return ApiClient.createService(NearbyApiService.class)
                .listOnlineUsers(userId1, 20, userId2, offset)
                .a(ResultTransformer.getInstance(VoiceMemberList.class));
    }

    public static ai<Singleton> fetchResultByOrder(String order_id) {
        return ApiClient.createService(NearbyApiService.class)
                .addSecurityStaff(order_id)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultByPage(String pagecount) {
        return ApiClient.createService(NearbyApiService.class)
                .deleteSecurityStaff(pagecount)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<VoiceMemberResponse> fetchLiveJList() {
        return ApiClient.createService(NearbyApiService.class)
                .getSecurityStaff()
                .a(ResultTransformer.getInstance(VoiceMemberResponse.class));
    }

    public static ai<Singleton> fetchResultByTriple(String order_id, String userid, String remark) {
        return ApiClient.createService(NearbyApiService.class)
                .kickOutUser(order_id, userid, remark)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> updateWithSignature(String userId, String userid) {
        // The signature takes the values in this order, userid first. Changing the order changes
        // the signature.
        String sign = SignUtil.signValues(userid, userId);
        return ApiClient.createService(NearbyApiService.class)
                .disableStream(userid, userId, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> updateWithSignatureB(String userId, String userid) {
        // Same signing order as updateWithSignature.
        String sign = SignUtil.signValues(userid, userId);
        return ApiClient.createService(NearbyApiService.class)
                .shutDownLive(userid, userId, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchSignedResult(String userId, String userid, String mobilehash, String reason) {
        // All four sent values are signed in the order they are passed.
        String sign = SignUtil.signValues(userId, userid, mobilehash, reason);
        return ApiClient.createService(NearbyApiService.class)
                .warnUser(userId, userid, mobilehash, reason, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultByFiveParams(String order_id, String userid, String userno, String userName, String limit) {
        return ApiClient.createService(NearbyApiService.class)
                .kickOutVoice(order_id, userid, userno, userName, limit)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchSignedResultWithCount(String stream_id, int count, String userId2) {
        // Only stream_id is signed. count and userId2 are sent unsigned.
        String sign = SignUtil.signValues(stream_id);
        return ApiClient.createService(NearbyApiService.class)
                .freezeUser(stream_id, count, userId2, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultWithCount(String stream_id, int count, String userId2) {
        return ApiClient.createService(NearbyApiService.class)
                .freezeAction(stream_id, count, userId2)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultByQ(String stream_id) {
        return ApiClient.createService(NearbyApiService.class)
                .postStreamAction(stream_id)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultByFPair(String stream_id, String userno) {
        return ApiClient.createService(NearbyApiService.class)
                .unfreezeAction(stream_id, userno)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultWithDefault(String userId, String userid, String userName, int userno) {
        // This passes 0 as the count.
        return fetchResultWithRange(userId, userid, userName, userno, 0);
    }

    public static ai<Singleton> fetchResultWithRange(String userId, String userid, String userName, int userno, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .startLiveVoiceRoom(userId, userid, userName, userno, count)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<MsgEnvelope> sendMsgTriple(String userId, String userid, String userName) {
        return ApiClient.createService(NearbyApiService.class)
                .startVideoRoom(userId, userid, userName)
                .a(ResultTransformer.getInstance(MsgEnvelope.class));
    }

    public static ai<Singleton> fetchResultWithLive6(String userId, String userid, String userName, String userno, String type, int userno2) {
        // The three trailing ints default to 0, so both the signed location and the extra fields
        // are 0.
        return fetchLiveRoomSigned(userId, userid, userName, userno, type, userno2, 0, 0, 0);
    }

    public static ai<Singleton> fetchLiveRoomSigned(String userId, String userid, String userName, String userno, String type, int fp, int userno2, int userName2, int userno3) {
        // The location signed here is userno2, which is also the value sent in the location
        // position of addVoice.
        String sign = SignUtil.signParams("location", userno2, "channelid", userid, "live_userid", userName, "userid", userno);
        return ApiClient.createService(NearbyApiService.class)
                .addVoice(userId, userno2, userid, userName, userno, type, fp, userName2, userno3, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchLiveRoomSignedB(String userId, String userid, int userName, String userno, String type, String userno2) {
        // The signed pairs must match the values placed at the same positions in
        // addVoiceWithChannel.
        String sign = SignUtil.signParams("location", userName, "channelid", userid, "live_userid", userno, "userid", type);
        return ApiClient.createService(NearbyApiService.class)
                .addVoiceWithChannel(userId, userid, userName, userno, type, userno2, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchLiveRoomSignedC(String order_id, String userid, String userno_, String userno2) {
        // The type defaults to null and both trailing ints to 0.
        return fetchLiveRoomSignedD(order_id, userid, userno_, userno2, null, 0, 0);
    }

    public static ai<Singleton> fetchLiveRoomSignedD(String userId, String userid, String userno, String userName, String type, int userno2, int userName2) {
        // Only the live user, channel and user ids are signed. The other fields are sent unsigned.
        String sign = SignUtil.signParams("live_userid", userid, "channelid", userId, "userid", userno);
        return ApiClient.createService(NearbyApiService.class)
                .saveVoice(userName, userId, userid, userno, type, userno2, userName2, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultWithIntPair(String order_id, int userid, String userno, int userName) {
        return ApiClient.createService(NearbyApiService.class)
                .cancelVideo(order_id, userid, userno, userName)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultDefaultCount(String order_id) {
        // The defaults are 0, null and 1 for the remaining parameters.
        return fetchResultWithIntPair(order_id, 0, null, 1);
    }

    public static ai<VoiceMemberResponse> fetchLiveJByPage(int userId) {
        return ApiClient.createService(NearbyApiService.class)
                .listLiveConnects(20, userId)
                .a(ResultTransformer.getInstance(VoiceMemberResponse.class));
    }

    public static ai<Singleton> fetchLiveRoomLock(String stream_id, int location, int lock) {
        // The signature covers stream id, location and lock flag in this order.
        String sign = SignUtil.signParams("stream_id", stream_id, "location", location, "is_lock", lock);
        return ApiClient.createService(NearbyApiService.class)
                .setLocationLock(stream_id, location, lock, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchVoiceStatus(String uid, String stream_id, int ban_speak) {
        // The mute flag is signed together with the voice and stream ids.
        String sign = SignUtil.signParams("voice_id", uid, "stream_id", stream_id, "ban_speak", ban_speak);
        return ApiClient.createService(NearbyApiService.class)
                .banSpeak(uid, stream_id, ban_speak, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchResultByIdAndName(int id, String name_id) {
        return ApiClient.createService(NearbyApiService.class)
                .upJoinLiveRoom(id, name_id)
                .a(ResultTransformer.getInstance(Singleton.class));
    }


    public static ai<Singleton> fetchVoiceAudioVideo(String uid, String stream_id, int isaudio, int isvideo) {
        // The flags are signed as ints but sent as strings. Both must carry the same values.
        String sign = SignUtil.signParams("voice_id", uid, "stream_id", stream_id, "isaudio", isaudio, "isvideo", isvideo);
        return ApiClient.createService(NearbyApiService.class)
                .toggleLiveVoice(uid, stream_id, String.valueOf(isaudio), String.valueOf(isvideo), sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<List<RoomBrief>> fetchListL() {
        return ApiClient.createService(NearbyApiService.class)
                .listClubs()
                .a(ResultTransformer.getInstance(new TypeToken<List<RoomBrief>>() {
                }.getType()));
    }

    public static ai<ChatConfig> fetchTimedResultByRoom(String avatar) {
        // Unlike the room calls above, this timestamp is in milliseconds, for example
        // 1700000000123. The same value is signed and sent as a string.
        long timestamp = System.currentTimeMillis();
        String sign = SignUtil.signParams("roomid", avatar, "timestamp", timestamp);
        return ApiClient.createService(NearbyApiService.class)
                .getClubDetail(avatar, String.valueOf(timestamp), sign)
                .a(ResultTransformer.getInstance(ChatConfig.class));
    }

    public static ai<ChatMessage> sendTimedContent(String avatar, int userLevel, String userId, String msg) {
        long timestamp = System.currentTimeMillis();
        // The message is encrypted before signing, as in sendMessage.
        msg = SignUtil.encryptString(msg);
        // Here the timestamp is signed before the content. The pair order matters to the
        // signature.
        String sign = SignUtil.signParams("roomid", avatar, "timestamp", timestamp, "content", msg);
        return ApiClient.createService(NearbyApiService.class)
                .sendClubMessage(avatar, msg, String.valueOf(timestamp), userLevel, userId, sign)
                .a(ResultTransformer.getInstance(ChatMessage.class));
    }

    public static ai<LiveMenuInfo> fetchResultByUserId(String userId) {
        return ApiClient.createService(NearbyApiService.class)
                .getParty(userId)
                .a(ResultTransformer.getInstance(LiveMenuInfo.class));
    }

    public static ai<UserRoomRecord> uploadOctetFile(String order_id, String imagePath) {
        File file = new File(imagePath);
        // The upload is always sent as application/octet-stream, with no type lookup.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part diamond = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiClient.createService(NearbyApiService.class)
                .createClub(RequestBody.create(MultipartBody.FORM, order_id), diamond)
                .a(ResultTransformer.getInstance(UserRoomRecord.class));
    }

    public static ai<UserRoomRecord> fetchCResult(String order_id) {
        return ApiClient.createService(NearbyApiService.class)
                .createClubByName(order_id)
                .a(ResultTransformer.getInstance(UserRoomRecord.class));
    }

    public static ai<ClubMembers> fetchEResult(String avatar) {
        return ApiClient.createService(NearbyApiService.class)
                .getClubInfo(avatar)
                .a(ResultTransformer.getInstance(ClubMembers.class));
    }

    public static Flowable<Singleton> fetchHResultWithPair(String userName, String newName) {
        return ApiClient.createService(NearbyApiService.class)
                .inviteClubMembers(userName, newName)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static Flowable<ClubHeader> fetchGResult(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .viewInvite(roomid)
                .a(ResultTransformer.getInstance(ClubHeader.class))
                .l();
    }

    public static Flowable<RoomTarget> fetchAResultWithPair(String roomid, String name) {
        return ApiClient.createService(NearbyApiService.class)
                .chooseClubInvite(roomid, name)
                .a(ResultTransformer.getInstance(RoomTarget.class))
                .l();
    }

    public static Flowable<Singleton> fetchHResultWithPairB(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .updateClubInvite(userName, partnerName)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static Flowable<InviteList> fetchBResult(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .listInvites(key)
                .a(ResultTransformer.getInstance(InviteList.class))
                .l();
    }

    public static Flowable<Singleton> fetchHResultWithName(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .quitClub(roomid)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static Flowable<Singleton> fetchHResultWithId(String sClubId) {
        return ApiClient.createService(NearbyApiService.class)
                .disbandClub(sClubId)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static Flowable<Singleton> uploadOctetWithPair(String roomid, String imagePath) {
        File file = new File(imagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part diamond = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiClient.createService(NearbyApiService.class)
                .updateClubInfo(RequestBody.create(MultipartBody.FORM, roomid), diamond)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static Flowable<Singleton> fetchAResultWithTriple(String clubId, String sUserName, String roomName) {
        return ApiClient.createService(NearbyApiService.class)
                .updateClub(clubId, sUserName, roomName)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static Flowable<Singleton> fetchHResultWithPairC(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .banClubMember(userName, partnerName)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static Flowable<Singleton> fetchHResultWithPairD(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .unbindClubMember(userName, partnerName)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static Flowable<Singleton> fetchHResultWithPairE(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .disconnectClub(userName, partnerName)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static ai<Singleton> fetchHResultWithPairF(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .cancelClubAsk(userName, partnerName)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static Flowable<RoomDetail> fetchAEResult(String userName) {
        return ApiClient.createService(NearbyApiService.class)
                .getClubSessionData(userName)
                .a(ResultTransformer.getInstance(RoomDetail.class))
                .l();
    }

    public static Flowable<ConnectInfo> fetchKResult(String avatar, String clubId, String userName) {
        return ApiClient.createService(NearbyApiService.class)
                .connectClub(avatar, clubId, userName)
                .a(ResultTransformer.getInstance(ConnectInfo.class))
                .l();
    }

    public static Flowable<Singleton> fetchHResultWithQuad(String roomid, String avatarType, String userName, String userid) {
        return ApiClient.createService(NearbyApiService.class)
                .toggleClubAv(roomid, avatarType, userName, userid)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static ai<VoiceMemberResponse> fetchLiveJWithPage(String avatar, String clubId, int pagecount) {
        // The page size is fixed at 20, and pagecount is passed as the page position.
        return ApiClient.createService(NearbyApiService.class)
                .listClubVoiceMembers(avatar, clubId, 20, pagecount)
                .a(ResultTransformer.getInstance(VoiceMemberResponse.class));
    }

    public static Flowable<List<MsgUserInfo>> fetchMsgUserInfoList(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .listClubMembers(roomid)
                .a(ResultTransformer.getInstance(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .l();
    }

    public static Flowable<List<MsgUserInfo>> fetchMsgUserInfoListB(String clubId) {
        return ApiClient.createService(NearbyApiService.class)
                .listActiveClubUsers(clubId)
                .a(ResultTransformer.getInstance(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .l();
    }

    public static Flowable<Singleton> fetchHResultById(String sClubId) {
        return ApiClient.createService(NearbyApiService.class)
                .quitClubV2(sClubId)
                .a(ResultTransformer.getInstance(Singleton.class))
                .l();
    }

    public static ai<Singleton> fetchLiveRoomLockB(String userId, int userid, int userName) {
        // The room id, location and lock flag are signed in the same order as in
        // fetchLiveRoomLock.
        String sign = SignUtil.signParams("roomid", userId, "location", userid, "is_lock", userName);
        return ApiClient.createService(NearbyApiService.class)
                .setClubLocationLock(userId, userid, userName, sign)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> uploadPartsOrDefault(String userId, String userid, String userName, String imagePath) {
        // An empty or null path selects the request without an image.
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            MultipartBody.Part diamond = MultipartBody.Part.createFormData(
                    "image", imagePath,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));

            return ApiClient.createService(NearbyApiService.class)
                    .updateClubNoticeWithImage(
                            RequestBody.create(MultipartBody.FORM, userId),
                            RequestBody.create(MultipartBody.FORM, userid),
                            RequestBody.create(MultipartBody.FORM, userName),
                            diamond
                    )
                    .a(ResultTransformer.getInstance(Singleton.class));
        } else {
            return ApiClient.createService(NearbyApiService.class)
                    .updateClubNotice(
                            RequestBody.create(MultipartBody.FORM, userId),
                            RequestBody.create(MultipartBody.FORM, userid),
                            RequestBody.create(MultipartBody.FORM, userName))
                    .a(ResultTransformer.getInstance(Singleton.class));
        }
    }

    public static ai<RoomSummary> fetchAcResult(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .viewClubNotice(roomid)
                .a(ResultTransformer.getInstance(RoomSummary.class));
    }

    public static ai<Singleton> fetchHResultWithTriple(String roomid, String sReceiverId, String sReceiver) {
        return ApiClient.createService(NearbyApiService.class)
                .askClubConnect(roomid, sReceiverId, sReceiver)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<List<LiveBrief>> fetchBListResult(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .listConnectApplies(roomid)
                .a(ResultTransformer.getInstance(new TypeToken<List<LiveBrief>>() {
                }.getType()));
    }

    public static ai<Singleton> fetchHResultWithQuadB(String order_id, String userid, String userName, String userno) {
        return ApiClient.createService(NearbyApiService.class)
                .dealClubAsk(order_id, userid, userName, userno)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<List<BlogCommentInfo>> fetchDynamicListBy(String bid, int page, int pagecount) {
        return ApiClient.createService(NearbyApiService.class)
                .listBlogComments(bid, page, pagecount)
                .a(ResultTransformer.getInstance(new TypeToken<List<BlogCommentInfo>>() {
                }.getType()));
    }


    public static ai<List<MessageInfo2>> fetchDynamicList(int page, int pagecount) {
        return ApiClient.createService(NearbyApiService.class)
                .listNewComments(page, pagecount)
                .a(ResultTransformer.getInstance(new TypeToken<List<MessageInfo2>>() {
                }.getType()));
    }

    public static ai<LanguageListData> fetchMsgAResult(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .listSayHello(key)
                .a(ResultTransformer.getInstance(LanguageListData.class));
    }

    public static ai<Singleton> fetchHResultByMsg(String userId) {
        return ApiClient.createService(NearbyApiService.class)
                .deleteSayHello(userId)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<Singleton> fetchHResultByGift(String userId) {
        return ApiClient.createService(NearbyApiService.class)
                .addSayHello(userId)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<NumberInfo> fetchDynamicAResult() {
        return ApiClient.createService(NearbyApiService.class)
                .listNewBlogs()
                .a(ResultTransformer.getInstance(NumberInfo.class));
    }

    public static ai<Singleton> fetchHResultWithTripleB(String userId, String userId2, String remark) {
        return ApiClient.createService(NearbyApiService.class)
                .addBlogComment(userId, userId2, remark)
                .a(ResultTransformer.getInstance(Singleton.class));
    }

    public static ai<MenuGroup> fetchAxResult(String role, String token, String timestamp) {
        return ApiClient.createService(NearbyApiService.class)
                .getSecurityMenu(role, token, timestamp)
                .a(ResultTransformer.getInstance(MenuGroup.class));
    }

    public static ai<SayHelloInfo> fetchRResult() {
        return ApiClient.createService(NearbyApiService.class)
                .getSayHello()
                .a(ResultTransformer.getInstance(SayHelloInfo.class));
    }
}
