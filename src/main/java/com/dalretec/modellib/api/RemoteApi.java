/*
 * Wraps endpoints of NearbyApiService as static RxJava Single or Flowable calls. Most methods
 * create the service through ApiClient, call one endpoint and adapt the response through
 * ResultTransformer to the model type in their signature. Search tabs, first blog pages and chat
 * requests are also written to the default Realm on success. The loadCached methods read those
 * entries back, and the CachedOrRemote and loadChatRequestOrRemote methods concatenate them ahead
 * of the network call, so a stored value can appear before the fresh one. Several calls sign
 * chosen parameters with SignUtil, and message calls encrypt the content before signing it.
 */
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
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.NearbyApiService;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.util.SignUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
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

/**
 * Holds only static methods and no fields. Work in a method body runs when the method is called,
 * not when the stream is subscribed. That includes timestamps, signatures, file parts and the
 * Realm opened by the loadCached methods, so a stream subscribed late or resubscribed reuses those
 * values.
 */
public class RemoteApi {

    // With respCache the cached tab is emitted first, followed by the remote result.
    public static Flowable<SearchResult> fetchTabCachedOrRemote(final String tab, int page, int pagecount,
                                                                float latitude, float longitude, int filter, int country,
                                                                int city, boolean respCache) {
        // Flowable.concat subscribes to the remote call only after the cache stream completes, so
        // subscribers see zero or one cached SearchResult and then the network result.
        // loadCachedTab turns its own errors into an empty stream, so a cache miss or Realm
        // failure never blocks the remote call.
        if (respCache) {
            return Flowable.concat(
                    loadCachedTab(tab),
                    fetchTabRemote(tab, page, pagecount, latitude, longitude, filter, country, city)
            );
        }
        // Without respCache only the remote result is emitted, though fetchTabRemote still stores
        // it in Realm when filter is 0.
        return fetchTabRemote(tab, page, pagecount, latitude, longitude, filter, country, city);
    }

    public static Flowable<SearchResult> fetchTabRemote(final String tab, final int page, int pagecount,
                                                        float latitude, float longitude, final int filter, int country,
                                                        int city) {
        // The network Single is adapted to SearchResult, the cache write runs as a side effect in
        // doOnSuccess, and the result is turned into a one-item Flowable so it can be concatenated
        // behind loadCachedTab.
        return ApiClient.createService(NearbyApiService.class)
                .searchNearby(tab, page, pagecount, latitude, longitude, filter, country, city)
                .compose(ResultTransformer.getInstance(SearchResult.class))
                .doOnSuccess(new Consumer<SearchResult>() {
                    @Override
                    public void accept(final SearchResult searchResult) throws Exception {
                        // Only filter 0 responses are cached, whatever their page; a call with
                        // filter 2, for example, skips Realm and just passes the result on, so
                        // loadCachedTab returns the most recent filter 0 response for the tab.
                        if (filter == 0) {
                            // The tab is set on the result before storing, so the stored row
                            // carries the tab it was requested for.
                            searchResult.setTab(tab);
                            // A separate Realm instance is opened on whatever thread delivers the
                            // response, and it is closed right after the synchronous transaction
                            // finishes.
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Deleting the row whose title equals the tab before inserting
                                    // keeps one cached result per tab, matching the title lookup
                                    // in loadCachedTab.
                                    SearchResult old = realm.where(SearchResult.class).equalTo("title", tab).findFirst();
                                    if (old != null) {
                                        old.deleteFromRealm();
                                    }
                                    // An exception thrown inside the transaction is rethrown by
                                    // executeTransaction, leaves doOnSuccess and becomes an error
                                    // of the returned stream.
                                    realm.copyToRealmOrUpdate(searchResult);
                                }
                            });
                            realm.close();
                        }
                    }
                })
                .toFlowable();
    }

    // Emits the cached entry once it is loaded; the Realm instance is closed when the stream ends.
    public static Flowable<SearchResult> loadCachedTab(final String tab) {
        // The Realm is held in a one-element array so the anonymous callbacks below can close it
        // and clear the reference; it is opened on the calling thread when this method runs, not
        // on subscription.
        final Realm[] realms = {Realm.getDefaultInstance()};
        return realms[0].where(SearchResult.class)
                .equalTo("title", tab)
                .findFirstAsync()
                .<SearchResult>asFlowable()
                .filter(new Predicate<SearchResult>() {
                    @Override
                    public boolean test(SearchResult searchResult) throws Exception {
                        // findFirstAsync returns a placeholder that becomes loaded later, and
                        // asFlowable emits it on each change; this filter drops emissions until
                        // the query has finished, and firstElement then keeps only the first
                        // loaded one.
                        return searchResult.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<SearchResult, Publisher<? extends SearchResult>>() {
                    @Override
                    public Publisher<? extends SearchResult> apply(SearchResult searchResult) throws Exception {
                        // A finished query with no matching row gives an object that is not valid,
                        // so a missing cache entry yields an empty stream instead of a value;
                        // copyFromRealm makes a detached copy that stays usable after the Realm is
                        // closed below.
                        if (searchResult != null && searchResult.isValid()) {
                            SearchResult managedResult = realms[0].copyFromRealm(searchResult);
                            return Flowable.just(managedResult);
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.<SearchResult>empty())
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Cancellation and completion both close the Realm, and the null check
                        // with reset turns a second call into a no-op. Upstream errors are turned
                        // into completion by onErrorResumeNext, so they also reach the
                        // doOnComplete below.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Normal completion releases the instance here, including after a cache
                        // miss or a recovered error.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }


    /**
     * Passes the literal tab "dbt" between page and count. The anonymous TypeToken subclass
     * captures List<UserFullInfo> despite erasure, so the response is adapted to typed elements
     * rather than a raw list.
     */
    public static Flowable<List<UserFullInfo>> fetchDbtList(int page, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .listTopSearchResults(page, "dbt", count)
                .compose(ResultTransformer.getInstance(new TypeToken<List<UserFullInfo>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * Same typed list adaptation as fetchDbtList, but for searchByTab with a single key and no
     * paging.
     */
    public static Flowable<List<UserFullInfo>> fetchListByKey(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .searchByTab(key)
                .compose(ResultTransformer.getInstance(new TypeToken<List<UserFullInfo>>() {
                }.getType()))
                .toFlowable();
    }


    /**
     * Pages of listFriends adapted to List<ChatConversation>; unlike the tab and blog fetches,
     * nothing is written to Realm.
     */
    public static Flowable<List<ChatConversation>> fetchQList(int page, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .listFriends(page, count)
                .compose(ResultTransformer.getInstance(new TypeToken<List<ChatConversation>>() {
                }.getType()))
                .toFlowable();
    }


    /**
     * Pages of listCdrHistory adapted to List<CallRecord>, exposed as a Flowable like the other
     * list fetches above.
     */
    public static Flowable<List<CallRecord>> fetchDataList(int page, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .listCdrHistory(page, count)
                .compose(ResultTransformer.getInstance(new TypeToken<List<CallRecord>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * Report call; id and type are passed through unchanged and the response is adapted to
     * Singleton.
     */
    public static Single<Singleton> fetchResultForIdAndType(String id, int type) {
        return ApiClient.createService(NearbyApiService.class)
                .reportUser(id, type)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * blockUser here and unblockUser below follow the same shape: one string argument and a
     * Singleton result.
     */
    public static Single<Singleton> fetchResultByKey(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .blockUser(key)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchResultByCode(String code) {
        return ApiClient.createService(NearbyApiService.class)
                .unblockUser(code)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Parameterless fetches start here; each one adapts its endpoint to the class given to
     * ResultTransformer, so changing a return type means changing that class argument too.
     */
    public static Single<ActionResult> fetchCaInfo() {
        return ApiClient.createService(NearbyApiService.class)
                .getFullscreen()
                .compose(ResultTransformer.getInstance(ActionResult.class));
    }

    public static Single<MessageList> fetchMessageList() {
        return ApiClient.createService(NearbyApiService.class)
                .getGreetMessageList()
                .compose(ResultTransformer.getInstance(MessageList.class));
    }

    /**
     * getMessageList is adapted to ResultInfo, while getGreetMessageList above yields MessageList.
     */
    public static Single<ResultInfo> fetchCbInfo() {
        return ApiClient.createService(NearbyApiService.class)
                .getMessageList()
                .compose(ResultTransformer.getInstance(ResultInfo.class));
    }

    /**
     * Fetches the chat request for userid and, on every success, replaces the cached copy keyed by
     * chatKey that loadCachedChatRequest later reads.
     */
    public static Single<ChatRequest> postChatRequest(final String userid) {
        return ApiClient.createService(NearbyApiService.class)
                .getChatRequest(userid)
                .compose(ResultTransformer.getInstance(ChatRequest.class))
                .doOnSuccess(new Consumer<ChatRequest>() {
                    @Override
                    public void accept(final ChatRequest request) throws Exception {
                        // chatKey is set to userid before storing, so the chatKey filter in
                        // loadCachedChatRequest finds this row.
                        request.setChatKey(userid);
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm _realm) {
                                // Any earlier row for the same chatKey is removed first, so only
                                // the latest response per user stays cached.
                                ChatRequest old = _realm.where(ChatRequest.class).equalTo("chatKey", userid).findFirst();
                                if (old != null) {
                                    old.deleteFromRealm();
                                }
                                _realm.copyToRealmOrUpdate(request);
                            }
                        });
                        // The instance opened on the delivering thread is released here. The
                        // object emitted downstream is still the network result;
                        // copyToRealmOrUpdate stored a copy of it.
                        realm.close();
                    }
                });
    }

    public static Single<ChatRequest> fetchSignedChatRequest(String rid) {
        // Timestamp in whole seconds by integer division of the current milliseconds, so 12345678
        // ms becomes "12345". The same string is both signed with the room id and sent, so the two
        // always agree.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = SignUtil.signParams("roomid", rid, "timestamp", timestamp);

        return ApiClient.createService(NearbyApiService.class)
                .initChatRoom(rid, timestamp, sign)
                .compose(ResultTransformer.getInstance(ChatRequest.class));
    }

    /**
     * Parameterless getChatRooms call adapted to ApiResult.
     */
    public static Single<ApiResult> fetchBbInfo() {
        return ApiClient.createService(NearbyApiService.class)
                .getChatRooms()
                .compose(ResultTransformer.getInstance(ApiResult.class));
    }

    /**
     * The timestamp is supplied by the caller rather than generated here, so the caller fixes its
     * unit.
     */
    public static Single<MsgEnvelope> sendMessage(String roomid, int userLevel, String userId, String msg, String timestamp) {
        // Content is encrypted before signing, so the signature covers the encrypted string that
        // is actually sent, not the plain text; userLevel and userId are sent but not signed.
        msg = SignUtil.encryptString(msg);
        String sign = SignUtil.signParams("roomid", roomid, "content", msg, "timestamp", timestamp);
        return ApiClient.createService(NearbyApiService.class)
                .sendChatMessage(roomid, msg, timestamp, userLevel, userId, sign)
                .compose(ResultTransformer.getInstance(MsgEnvelope.class));
    }

    // Emits the cached request once it is loaded; the Realm instance is closed when the stream ends.
    public static Flowable<ChatRequest> loadCachedChatRequest(final String userid) {
        // Same one-element-array pattern as loadCachedTab; the instance opened at call time is
        // closed by the cancel or complete callbacks below.
        final Realm[] realms = {Realm.getDefaultInstance()};
        return realms[0].where(ChatRequest.class)
                .equalTo("chatKey", userid)
                .findFirstAsync()
                .<ChatRequest>asFlowable()
                .filter(new Predicate<ChatRequest>() {
                    @Override
                    public boolean test(ChatRequest chatRequest) throws Exception {
                        // Waits for the async query to finish before firstElement takes the single
                        // emission it needs.
                        return chatRequest.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<ChatRequest, Publisher<? extends ChatRequest>>() {
                    @Override
                    public Publisher<? extends ChatRequest> apply(ChatRequest chatRequest) throws Exception {
                        // No row for the chatKey gives an invalid object and so an empty stream; a
                        // found row is copied out so it survives closing the Realm.
                        if (chatRequest != null && chatRequest.isValid()) {
                            ChatRequest managedRequest = realms[0].copyFromRealm(chatRequest);
                            return Flowable.just(managedRequest);
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.<ChatRequest>empty())
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closing on cancel covers subscribers that dispose before completion, for
                        // example when the concat in loadChatRequestOrRemote is cancelled while
                        // the query is pending.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion, including after a missing row or a recovered error, releases
                        // the instance here.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    public static Flowable<ChatRequest> loadChatRequestOrRemote(String userid) {
        // The cached request, if any, is emitted first. The remote Single is built now but
        // subscribed only after the cache stream completes, and its success overwrites the cache
        // for the next call.
        Flowable<ChatRequest> cachedRequest = loadCachedChatRequest(userid);
        Flowable<ChatRequest> remoteRequest = postChatRequest(userid).toFlowable();

        return Flowable.concat(cachedRequest, remoteRequest);
    }


    // With respCache the cached list is emitted first, followed by the remote result.
    public static Flowable<DynamicBlogList> fetchDynamicCachedOrRemote(String tab, int page, int count, boolean respCache) {
        // Mirrors fetchTabCachedOrRemote for blog lists: zero or one cached DynamicBlogList, then
        // the remote page.
        if (respCache) {
            return Flowable.concat(
                    loadCachedDynamic(tab),
                    fetchDynamicRemote(tab, page, count)
            );
        }
        // Without respCache only the network page is emitted, though page 0 is still written to
        // Realm by fetchDynamicRemote.
        return fetchDynamicRemote(tab, page, count);
    }

    public static Flowable<DynamicBlogList> fetchDynamicRemote(final String tab, final int page, int count) {
        // Fetches one page of blogs for a tab and exposes it as a one-item Flowable so it can
        // follow loadCachedDynamic in a concat.
        return ApiClient.createService(NearbyApiService.class)
                .listBlogsByTab(tab, page, count)
                .compose(ResultTransformer.getInstance(DynamicBlogList.class))
                .doOnSuccess(new Consumer<DynamicBlogList>() {
                    @Override
                    public void accept(final DynamicBlogList blogList) throws Exception {
                        // Only page 0 is cached, so refreshing the first page replaces the stored
                        // list, while later pages such as page 3 pass through without touching
                        // Realm.
                        if (page == 0) {
                            // The key is set to the tab so the key lookups here and in
                            // loadCachedDynamic match this row.
                            blogList.setKey(tab);
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Removing the old row for this key keeps a single cached
                                    // first page per tab.
                                    DynamicBlogList old = realm.where(DynamicBlogList.class).equalTo("key", tab).findFirst();
                                    if (old != null) {
                                        old.deleteFromRealm();
                                    }
                                    realm.copyToRealmOrUpdate(blogList);
                                }
                            });
                            // The instance opened for this write is closed once the transaction
                            // returns.
                            realm.close();
                        }
                    }
                })
                .toFlowable();
    }

    // Emits the cached list once it is loaded; the Realm instance is closed when the stream ends.
    public static Flowable<DynamicBlogList> loadCachedDynamic(final String tab) {
        // Opens the Realm at call time like the other loadCached methods; the list is looked up by
        // its key field, which fetchDynamicRemote sets to the tab.
        final Realm[] realms = {Realm.getDefaultInstance()};
        return realms[0].where(DynamicBlogList.class)
                .equalTo("key", tab)
                .findFirstAsync()
                .<DynamicBlogList>asFlowable()
                .filter(new Predicate<DynamicBlogList>() {
                    @Override
                    public boolean test(DynamicBlogList result) throws Exception {
                        // Drops emissions until the async query has loaded.
                        return result.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<DynamicBlogList, Publisher<? extends DynamicBlogList>>() {
                    @Override
                    public Publisher<? extends DynamicBlogList> apply(DynamicBlogList result) throws Exception {
                        // A missing row gives an invalid result and an empty stream; a found one
                        // is copied out of Realm before the instance is closed.
                        if (result != null && result.isValid()) {
                            DynamicBlogList managedResult = realms[0].copyFromRealm(result);
                            return Flowable.just(managedResult);
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.<DynamicBlogList>empty())
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Cancel and complete share this close-and-clear step, so whichever runs
                        // second does nothing.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .doOnComplete(new Action() {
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
     * praiseBlog call keyed by one token string, adapted to Singleton.
     */
    public static Single<Singleton> fetchResultByToken(String token) {
        return ApiClient.createService(NearbyApiService.class)
                .praiseBlog(token)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }


    public static Single<String> uploadIconImage(String imagePath) {
        File file = new File(imagePath);
        Uri file_uri = Uri.fromFile(file);
        String type = AppContext.getContext().getContentResolver().getType(file_uri);
        RequestBody requestFile = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file);
        MultipartBody.Part diamond = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiClient.createService(NearbyApiService.class)
                .uploadBlogImage(diamond)
                .compose(ResultTransformer.getInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> resp) throws Exception {
                        // Only the "iconurl" entry of the string map is returned; under RxJava 2 a
                        // mapper returning null fails the Single with a NullPointerException, so a
                        // response without that key ends in an error rather than a null value.
                        return resp.get("iconurl");
                    }
                });
    }

    public static Single<String> uploadIconImageOctet(String imagePath) {
        // Builds the same multipart part as uploadIconImage, with the resolver-derived type rather
        // than a fixed octet-stream type, but sends it to uploadReportImage.
        File file = new File(imagePath);
        Uri file_uri = Uri.fromFile(file);
        String type = AppContext.getContext().getContentResolver().getType(file_uri);
        RequestBody requestFile = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file);
        MultipartBody.Part diamond = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiClient.createService(NearbyApiService.class)
                .uploadReportImage(diamond)
                .compose(ResultTransformer.getInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> resp) throws Exception {
                        // Same "iconurl" extraction and null behaviour as uploadIconImage.
                        return resp.get("iconurl");
                    }
                });
    }


    /**
     * Content, pictures as a single string and the visibility int are passed to addBlog unchanged.
     */
    public static Single<Singleton> addBlog(String hash, String content, String pictures, int visibility) {
        return ApiClient.createService(NearbyApiService.class)
                .addBlog(hash, content, pictures, visibility)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Four-string report call adapted to ApiResult rather than Singleton.
     */
    public static Single<ApiResult> fetchResultByFourParams(String hash, String touserhash, String reason, String referer) {
        return ApiClient.createService(NearbyApiService.class)
                .reportContent(hash, touserhash, reason, referer)
                .compose(ResultTransformer.getInstance(ApiResult.class));
    }

    /**
     * setYoungStatus takes only the hash and yields a Singleton.
     */
    public static Single<Singleton> fetchResultByHash(String hash) {
        return ApiClient.createService(NearbyApiService.class)
                .setYoungStatus(hash)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * addFriend and deleteFriend below both take one id and yield ApiResult.
     */
    public static Single<ApiResult> fetchBhById(String id) {
        return ApiClient.createService(NearbyApiService.class)
                .addFriend(id)
                .compose(ResultTransformer.getInstance(ApiResult.class));
    }

    /**
     * Sets the remark for a target hash; both strings are passed unchanged.
     */
    public static Single<ApiResult> fetchBhByPair(String to_hash, String remark) {
        return ApiClient.createService(NearbyApiService.class)
                .updateRemarkName(to_hash, remark)
                .compose(ResultTransformer.getInstance(ApiResult.class));
    }

    /**
     * Remark names are adapted with the plain Map class as target, so no TypeToken fixes their key
     * or value type here.
     */
    public static Single<Map<String, String>> fetchMapByKey(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .getRemarkNames(key)
                .compose(ResultTransformer.getInstance(Map.class));
    }

    public static Single<ApiResult> fetchBhByKey(String userid) {
        return ApiClient.createService(NearbyApiService.class)
                .deleteFriend(userid)
                .compose(ResultTransformer.getInstance(ApiResult.class));
    }

    /**
     * Blog detail, adapted to BlogWrapper, the same type that fetchDynamicCByAlias returns after
     * unlocking.
     */
    public static Single<BlogWrapper> fetchDynamicCById(String bid) {
        return ApiClient.createService(NearbyApiService.class)
                .getBlogDetail(bid)
                .compose(ResultTransformer.getInstance(BlogWrapper.class));
    }

    /**
     * deleteBlog call for one blog id, adapted to Singleton.
     */
    public static Single<Singleton> fetchResultByAlias(String bid) {
        return ApiClient.createService(NearbyApiService.class)
                .deleteBlog(bid)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<BlogWrapper> fetchDynamicCByAlias(String bid) {
        return ApiClient.createService(NearbyApiService.class)
                .unlockBlog(bid)
                .compose(ResultTransformer.getInstance(BlogWrapper.class));
    }


    /**
     * The timestamp is the current time in whole seconds; page and count are converted to strings,
     * so page 2 is sent as "2". No signature is attached.
     */
    public static Single<LiveRoomList> fetchLiveG(String key, int page, int count) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return ApiClient.createService(NearbyApiService.class)
                .listLives(key, String.valueOf(page), String.valueOf(count), timestamp)
                .compose(ResultTransformer.getInstance(LiveRoomList.class));
    }

    /**
     * Tag and hash are passed unchanged to checkLiveInit.
     */
    public static Single<LiveInitResult> fetchLiveInit(String tag, String hash) {
        return ApiClient.createService(NearbyApiService.class)
                .checkLiveInit(tag, hash)
                .compose(ResultTransformer.getInstance(LiveInitResult.class));
    }

    public static Single<Singleton> uploadTwoParts(String tag, String hash,
                                               MultipartBody.Part idCardGirl,
                                               MultipartBody.Part idCardhandleGril) {
        // Tag and hash are wrapped as form-typed request bodies so they travel as text parts
        // beside the two image parts, which the caller must build.
        return ApiClient.createService(NearbyApiService.class)
                .submitRealNameAuth(
                        RequestBody.create(MultipartBody.FORM, tag),
                        RequestBody.create(MultipartBody.FORM, hash),
                        idCardGirl,
                        idCardhandleGril)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * startLive with user id, tag and hash, adapted to StartLiveResult.
     */
    public static Single<StartLiveResult> fetchStartLive(String userId, String tag, String hash) {
        return ApiClient.createService(NearbyApiService.class)
                .startLive(userId, tag, hash)
                .compose(ResultTransformer.getInstance(StartLiveResult.class));
    }

    /**
     * joinLiveRoom passes userId, hash and key in the same order they are received.
     */
    public static Single<LiveRoomResult> fetchLiveRoom(String userId, String hash, String key) {
        return ApiClient.createService(NearbyApiService.class)
                .joinLiveRoom(userId, hash, key)
                .compose(ResultTransformer.getInstance(LiveRoomResult.class));
    }

    public static Single<MsgEnvelope> sendLiveMessage(String key, String value, boolean ifCondition, String timestamp) {
        // Encrypts the value and signs room id, encrypted content and the caller's timestamp; the
        // boolean is sent as 1 for true and 0 for false.
        String msg = SignUtil.encryptString(value);
        String sign = SignUtil.signParams("roomid", key, "content", msg, "timestamp", timestamp);
        return ApiClient.createService(NearbyApiService.class)
                .sendLiveMessage(key, msg, timestamp, ifCondition ? 1 : 0, sign)
                .compose(ResultTransformer.getInstance(MsgEnvelope.class));
    }


    /**
     * getLiveSessionData adapted to the same LiveRoomResult type as fetchLiveRoom.
     */
    public static Single<LiveRoomResult> fetchLiveRoomByIds(String id, String hash, String session) {
        return ApiClient.createService(NearbyApiService.class)
                .getLiveSessionData(id, hash, session)
                .compose(ResultTransformer.getInstance(LiveRoomResult.class));
    }


    /**
     * endLiveBroadcast receives hash first and then userId, adapted to UserInfoResponse.
     */
    public static Single<UserInfoResponse> fetchLiveA2(String hash, String userId) {
        return ApiClient.createService(NearbyApiService.class)
                .endLiveBroadcast(hash, userId)
                .compose(ResultTransformer.getInstance(UserInfoResponse.class));
    }

    /**
     * Two user ids passed to getLiveRoomRecommend, adapted to AnchorDetailResponse.
     */
    public static Single<AnchorDetailResponse> fetchLiveB2(String userId, String userId2) {
        return ApiClient.createService(NearbyApiService.class)
                .getLiveRoomRecommend(userId, userId2)
                .compose(ResultTransformer.getInstance(AnchorDetailResponse.class));
    }


    public static Single<VoiceMemberResponse> fetchLiveJ(String userId1, String userId2, int count, String userId3, int ifCondition) {
        // Arguments are reordered for getRoomRank: count goes second, a fixed 20 third, then
        // userId3 before userId2, followed by ifCondition unchanged.
        return ApiClient.createService(NearbyApiService.class)
                .getRoomRank(userId1, count, 20, userId3, userId2, ifCondition)
                .compose(ResultTransformer.getInstance(VoiceMemberResponse.class));
    }

    public static Single<VoiceMemberList> fetchLiveH(int userId1, String userId2, String offset) {
        // A fixed 20 is passed second, between userId1 and userId2; offset is a caller-supplied
        // string.
        return ApiClient.createService(NearbyApiService.class)
                .listOnlineUsers(userId1, 20, userId2, offset)
                .compose(ResultTransformer.getInstance(VoiceMemberList.class));
    }

    /**
     * addSecurityStaff with one id; deleteSecurityStaff below likewise takes its single string
     * argument unchanged.
     */
    public static Single<Singleton> fetchResultByOrder(String order_id) {
        return ApiClient.createService(NearbyApiService.class)
                .addSecurityStaff(order_id)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchResultByPage(String pagecount) {
        return ApiClient.createService(NearbyApiService.class)
                .deleteSecurityStaff(pagecount)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * getSecurityStaff takes no parameters and is adapted to VoiceMemberResponse.
     */
    public static Single<VoiceMemberResponse> fetchLiveJList() {
        return ApiClient.createService(NearbyApiService.class)
                .getSecurityStaff()
                .compose(ResultTransformer.getInstance(VoiceMemberResponse.class));
    }

    /**
     * kickOutUser receives the three strings in the order given, without a signature.
     */
    public static Single<Singleton> fetchResultByTriple(String order_id, String userid, String remark) {
        return ApiClient.createService(NearbyApiService.class)
                .kickOutUser(order_id, userid, remark)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> updateWithSignature(String userId, String userid) {
        // signValues receives userid before userId, the same order disableStream receives them,
        // which is the reverse of this method's parameter order.
        String sign = SignUtil.signValues(userid, userId);
        return ApiClient.createService(NearbyApiService.class)
                .disableStream(userid, userId, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> updateWithSignatureB(String userId, String userid) {
        // Same signing and argument order as updateWithSignature, sent to shutDownLive.
        String sign = SignUtil.signValues(userid, userId);
        return ApiClient.createService(NearbyApiService.class)
                .shutDownLive(userid, userId, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchSignedResult(String userId, String userid, String mobilehash, String reason) {
        // All four values are signed in the same order they are passed to warnUser.
        String sign = SignUtil.signValues(userId, userid, mobilehash, reason);
        return ApiClient.createService(NearbyApiService.class)
                .warnUser(userId, userid, mobilehash, reason, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Five strings passed to kickOutVoice unchanged, without a signature.
     */
    public static Single<Singleton> fetchResultByFiveParams(String order_id, String userid, String userno, String userName, String limit) {
        return ApiClient.createService(NearbyApiService.class)
                .kickOutVoice(order_id, userid, userno, userName, limit)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchSignedResultWithCount(String stream_id, int count, String userId2) {
        // Only stream_id is signed; count and userId2 are sent unsigned next to the signature.
        String sign = SignUtil.signValues(stream_id);
        return ApiClient.createService(NearbyApiService.class)
                .freezeUser(stream_id, count, userId2, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Same arguments as fetchSignedResultWithCount but sent to freezeAction with no signature.
     */
    public static Single<Singleton> fetchResultWithCount(String stream_id, int count, String userId2) {
        return ApiClient.createService(NearbyApiService.class)
                .freezeAction(stream_id, count, userId2)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * unfreezeUser with just the stream id; unfreezeAction below adds userno.
     */
    public static Single<Singleton> fetchResultByQ(String stream_id) {
        return ApiClient.createService(NearbyApiService.class)
                .unfreezeUser(stream_id)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchResultByFPair(String stream_id, String userno) {
        return ApiClient.createService(NearbyApiService.class)
                .unfreezeAction(stream_id, userno)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchResultWithDefault(String userId, String userid, String userName, int userno) {
        // Delegates with count 0, the only value it fills in.
        return fetchResultWithRange(userId, userid, userName, userno, 0);
    }

    /**
     * startLiveVoiceRoom receives all five arguments unchanged.
     */
    public static Single<Singleton> fetchResultWithRange(String userId, String userid, String userName, int userno, int count) {
        return ApiClient.createService(NearbyApiService.class)
                .startLiveVoiceRoom(userId, userid, userName, userno, count)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * startVideoRoom's response is adapted to MsgEnvelope rather than Singleton.
     */
    public static Single<MsgEnvelope> sendMsgTriple(String userId, String userid, String userName) {
        return ApiClient.createService(NearbyApiService.class)
                .startVideoRoom(userId, userid, userName)
                .compose(ResultTransformer.getInstance(MsgEnvelope.class));
    }

    public static Single<Singleton> fetchResultWithLive6(String userId, String userid, String userName, String userno, String type, int userno2) {
        // Delegates with the caller's userno2 in the fp slot and 0 for the last three ints, so the
        // signature built there covers location 0; userno2 = 5, for example, is sent as fp = 5
        // while the signed location is 0.
        return fetchLiveRoomSigned(userId, userid, userName, userno, type, userno2, 0, 0, 0);
    }

    public static Single<Singleton> fetchLiveRoomSigned(String userId, String userid, String userName, String userno, String type, int fp, int userno2, int userName2, int userno3) {
        // The signature covers four values under fixed keys: userno2 as location, userid as
        // channelid, userName as live_userid and userno as userid; userId, type, fp, userName2 and
        // userno3 are sent unsigned.
        String sign = SignUtil.signParams("location", userno2, "channelid", userid, "live_userid", userName, "userid", userno);
        // addVoice receives userno2 second, directly after userId, followed by the other three
        // signed values in signing order.
        return ApiClient.createService(NearbyApiService.class)
                .addVoice(userId, userno2, userid, userName, userno, type, fp, userName2, userno3, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchLiveRoomSignedB(String userId, String userid, int userName, String userno, String type, String userno2) {
        // Signs userName as location, userid as channelid, userno as live_userid and type as
        // userid; userId and userno2 are sent without being signed.
        String sign = SignUtil.signParams("location", userName, "channelid", userid, "live_userid", userno, "userid", type);
        return ApiClient.createService(NearbyApiService.class)
                .addVoiceWithChannel(userId, userid, userName, userno, type, userno2, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchLiveRoomSignedC(String order_id, String userid, String userno_, String userno2) {
        // Delegates with type null and both ints 0; order_id becomes the signed channelid, userid
        // the live_userid and userno_ the userid, while userno2 lands in the userName slot that
        // saveVoice receives first.
        return fetchLiveRoomSignedD(order_id, userid, userno_, userno2, null, 0, 0);
    }

    public static Single<Singleton> fetchLiveRoomSignedD(String userId, String userid, String userno, String userName, String type, int userno2, int userName2) {
        // Signs userid as live_userid, userId as channelid and userno as userid; saveVoice
        // receives userName first, then those three values, then type and the two ints.
        String sign = SignUtil.signParams("live_userid", userid, "channelid", userId, "userid", userno);
        return ApiClient.createService(NearbyApiService.class)
                .saveVoice(userName, userId, userid, userno, type, userno2, userName2, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * cancelVideo with two strings and two ints, unsigned.
     */
    public static Single<Singleton> fetchResultWithIntPair(String order_id, int userid, String userno, int userName) {
        return ApiClient.createService(NearbyApiService.class)
                .cancelVideo(order_id, userid, userno, userName)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchResultDefaultCount(String order_id) {
        // Delegates with 0, null and 1 for the remaining cancelVideo arguments.
        return fetchResultWithIntPair(order_id, 0, null, 1);
    }

    public static Single<VoiceMemberResponse> fetchLiveJByPage(int userId) {
        // A fixed 20 is passed ahead of the caller's int to listLiveConnects.
        return ApiClient.createService(NearbyApiService.class)
                .listLiveConnects(20, userId)
                .compose(ResultTransformer.getInstance(VoiceMemberResponse.class));
    }

    public static Single<Singleton> fetchLiveRoomLock(String stream_id, int location, int lock) {
        // Signs stream_id, location and is_lock and sends the same three values with that
        // signature, so the sent and signed values come from the same variables.
        String sign = SignUtil.signParams("stream_id", stream_id, "location", location, "is_lock", lock);
        return ApiClient.createService(NearbyApiService.class)
                .setLocationLock(stream_id, location, lock, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchVoiceStatus(String uid, String stream_id, int ban_speak) {
        // The uid is signed under the voice_id key; ban_speak is signed and sent as an int.
        String sign = SignUtil.signParams("voice_id", uid, "stream_id", stream_id, "ban_speak", ban_speak);
        return ApiClient.createService(NearbyApiService.class)
                .banSpeak(uid, stream_id, ban_speak, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * upJoinLiveRoom with an int id and a string, unsigned.
     */
    public static Single<Singleton> fetchResultByIdAndName(int id, String name_id) {
        return ApiClient.createService(NearbyApiService.class)
                .upJoinLiveRoom(id, name_id)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }


    public static Single<Singleton> fetchVoiceAudioVideo(String uid, String stream_id, int isaudio, int isvideo) {
        // isaudio and isvideo are signed as ints but converted to strings for toggleLiveVoice, so
        // 1 is sent as "1".
        String sign = SignUtil.signParams("voice_id", uid, "stream_id", stream_id, "isaudio", isaudio, "isvideo", isvideo);
        return ApiClient.createService(NearbyApiService.class)
                .toggleLiveVoice(uid, stream_id, String.valueOf(isaudio), String.valueOf(isvideo), sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Parameterless club list adapted through a TypeToken to List<RoomBrief>.
     */
    public static Single<List<RoomBrief>> fetchListL() {
        return ApiClient.createService(NearbyApiService.class)
                .listClubs()
                .compose(ResultTransformer.getInstance(new TypeToken<List<RoomBrief>>() {
                }.getType()));
    }

    public static Single<ChatConfig> fetchTimedResultByRoom(String avatar) {
        // Unlike fetchSignedChatRequest, this timestamp is raw milliseconds, not seconds; it is
        // signed as a long and sent as its decimal string.
        long timestamp = System.currentTimeMillis();
        String sign = SignUtil.signParams("roomid", avatar, "timestamp", timestamp);
        return ApiClient.createService(NearbyApiService.class)
                .getClubDetail(avatar, String.valueOf(timestamp), sign)
                .compose(ResultTransformer.getInstance(ChatConfig.class));
    }

    public static Single<ChatMessage> sendTimedContent(String avatar, int userLevel, String userId, String msg) {
        // Milliseconds as in fetchTimedResultByRoom; content is encrypted first, and the signature
        // covers room id, timestamp and the encrypted content, while userLevel and userId go
        // unsigned.
        long timestamp = System.currentTimeMillis();
        msg = SignUtil.encryptString(msg);
        String sign = SignUtil.signParams("roomid", avatar, "timestamp", timestamp, "content", msg);
        return ApiClient.createService(NearbyApiService.class)
                .sendClubMessage(avatar, msg, String.valueOf(timestamp), userLevel, userId, sign)
                .compose(ResultTransformer.getInstance(ChatMessage.class));
    }

    /**
     * getParty for one user id, adapted to LiveMenuInfo.
     */
    public static Single<LiveMenuInfo> fetchResultByUserId(String userId) {
        return ApiClient.createService(NearbyApiService.class)
                .getParty(userId)
                .compose(ResultTransformer.getInstance(LiveMenuInfo.class));
    }

    public static Single<UserRoomRecord> uploadOctetFile(String order_id, String imagePath) {
        File file = new File(imagePath);
        // The image uses a fixed application/octet-stream type instead of asking the
        // ContentResolver; order_id travels as a form text part beside it.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part diamond = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiClient.createService(NearbyApiService.class)
                .createClub(RequestBody.create(MultipartBody.FORM, order_id), diamond)
                .compose(ResultTransformer.getInstance(UserRoomRecord.class));
    }

    /**
     * createClubByName takes only the name string and yields the same UserRoomRecord as
     * uploadOctetFile.
     */
    public static Single<UserRoomRecord> fetchCResult(String order_id) {
        return ApiClient.createService(NearbyApiService.class)
                .createClubByName(order_id)
                .compose(ResultTransformer.getInstance(UserRoomRecord.class));
    }

    /**
     * getClubInfo adapted to ClubMembers.
     */
    public static Single<ClubMembers> fetchEResult(String avatar) {
        return ApiClient.createService(NearbyApiService.class)
                .getClubInfo(avatar)
                .compose(ResultTransformer.getInstance(ClubMembers.class));
    }

    public static Flowable<Singleton> fetchHResultWithPair(String userName, String newName) {
        // Many club calls from here on convert their Single to a Flowable; each still emits at
        // most one item before completing.
        return ApiClient.createService(NearbyApiService.class)
                .inviteClubMembers(userName, newName)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    /**
     * viewInvite for a room, adapted to ClubHeader.
     */
    public static Flowable<ClubHeader> fetchGResult(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .viewInvite(roomid)
                .compose(ResultTransformer.getInstance(ClubHeader.class))
                .toFlowable();
    }

    /**
     * chooseClubInvite with room id and name, adapted to RoomTarget.
     */
    public static Flowable<RoomTarget> fetchAResultWithPair(String roomid, String name) {
        return ApiClient.createService(NearbyApiService.class)
                .chooseClubInvite(roomid, name)
                .compose(ResultTransformer.getInstance(RoomTarget.class))
                .toFlowable();
    }

    /**
     * kickClubMembers with two strings, same shape as inviteClubMembers above.
     */
    public static Flowable<Singleton> fetchHResultWithPairB(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .kickClubMembers(userName, partnerName)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    /**
     * listInvites by key, adapted to InviteList.
     */
    public static Flowable<InviteList> fetchBResult(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .listInvites(key)
                .compose(ResultTransformer.getInstance(InviteList.class))
                .toFlowable();
    }

    /**
     * quitClub and disbandClub below each take one id and yield a one-item Flowable of Singleton.
     */
    public static Flowable<Singleton> fetchHResultWithName(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .quitClub(roomid)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    public static Flowable<Singleton> fetchHResultWithId(String sClubId) {
        return ApiClient.createService(NearbyApiService.class)
                .disbandClub(sClubId)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    public static Flowable<Singleton> uploadOctetWithPair(String roomid, String imagePath) {
        File file = new File(imagePath);
        // Same octet-stream image part as uploadOctetFile, posted to updateClubInfo with roomid as
        // a form text part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part diamond = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiClient.createService(NearbyApiService.class)
                .updateClubInfo(RequestBody.create(MultipartBody.FORM, roomid), diamond)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    /**
     * updateClub receives the three strings unchanged.
     */
    public static Flowable<Singleton> fetchAResultWithTriple(String clubId, String sUserName, String roomName) {
        return ApiClient.createService(NearbyApiService.class)
                .updateClub(clubId, sUserName, roomName)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    /**
     * banClubMember, unbindClubMember and disconnectClub below all take the same pair of strings.
     */
    public static Flowable<Singleton> fetchHResultWithPairC(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .banClubMember(userName, partnerName)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    public static Flowable<Singleton> fetchHResultWithPairD(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .unbindClubMember(userName, partnerName)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    public static Flowable<Singleton> fetchHResultWithPairE(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .disconnectClub(userName, partnerName)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    /**
     * Unlike the neighbouring club calls, this one stays a Single.
     */
    public static Single<Singleton> fetchHResultWithPairF(String userName, String partnerName) {
        return ApiClient.createService(NearbyApiService.class)
                .cancelClubAsk(userName, partnerName)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * getClubSessionData adapted to RoomDetail.
     */
    public static Flowable<RoomDetail> fetchAEResult(String userName) {
        return ApiClient.createService(NearbyApiService.class)
                .getClubSessionData(userName)
                .compose(ResultTransformer.getInstance(RoomDetail.class))
                .toFlowable();
    }

    /**
     * connectClub with three strings, adapted to ConnectInfo.
     */
    public static Flowable<ConnectInfo> fetchKResult(String avatar, String clubId, String userName) {
        return ApiClient.createService(NearbyApiService.class)
                .connectClub(avatar, clubId, userName)
                .compose(ResultTransformer.getInstance(ConnectInfo.class))
                .toFlowable();
    }

    /**
     * toggleClubAv receives the four strings in the order given.
     */
    public static Flowable<Singleton> fetchHResultWithQuad(String roomid, String avatarType, String userName, String userid) {
        return ApiClient.createService(NearbyApiService.class)
                .toggleClubAv(roomid, avatarType, userName, userid)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    public static Single<VoiceMemberResponse> fetchLiveJWithPage(String avatar, String clubId, int pagecount) {
        // A fixed 20 is passed third, between clubId and pagecount.
        return ApiClient.createService(NearbyApiService.class)
                .getClubRank(avatar, clubId, 20, pagecount)
                .compose(ResultTransformer.getInstance(VoiceMemberResponse.class));
    }

    /**
     * listClubMembers adapted through a TypeToken to List<MsgUserInfo>; listActiveClubUsers below
     * uses the same element type.
     */
    public static Flowable<List<MsgUserInfo>> fetchMsgUserInfoList(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .listClubMembers(roomid)
                .compose(ResultTransformer.getInstance(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .toFlowable();
    }

    public static Flowable<List<MsgUserInfo>> fetchMsgUserInfoListB(String clubId) {
        return ApiClient.createService(NearbyApiService.class)
                .listActiveClubUsers(clubId)
                .compose(ResultTransformer.getInstance(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * quitClubV2 for a club id, with the same result type as quitClub.
     */
    public static Flowable<Singleton> fetchHResultById(String sClubId) {
        return ApiClient.createService(NearbyApiService.class)
                .quitClubV2(sClubId)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .toFlowable();
    }

    public static Single<Singleton> fetchLiveRoomLockB(String userId, int userid, int userName) {
        // Signs userId as roomid, the int userid as location and the int userName as is_lock, then
        // sends the same three values with the signature.
        String sign = SignUtil.signParams("roomid", userId, "location", userid, "is_lock", userName);
        return ApiClient.createService(NearbyApiService.class)
                .setClubLocationLock(userId, userid, userName, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> uploadPartsOrDefault(String userId, String userid, String userName, String imagePath) {
        // TextUtils.isEmpty treats both null and "" as no image, which selects the text-only
        // updateClubNotice branch.
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // The part's filename is the full imagePath rather than file.getName() as in the other
            // uploads, with a fixed octet-stream type.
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
                    .compose(ResultTransformer.getInstance(Singleton.class));
        } else {
            // Without an image the same three fields are sent as form text parts to a separate
            // endpoint.
            return ApiClient.createService(NearbyApiService.class)
                    .updateClubNotice(
                            RequestBody.create(MultipartBody.FORM, userId),
                            RequestBody.create(MultipartBody.FORM, userid),
                            RequestBody.create(MultipartBody.FORM, userName))
                    .compose(ResultTransformer.getInstance(Singleton.class));
        }
    }

    /**
     * viewClubNotice adapted to RoomSummary.
     */
    public static Single<RoomSummary> fetchAcResult(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .viewClubNotice(roomid)
                .compose(ResultTransformer.getInstance(RoomSummary.class));
    }

    /**
     * askClubConnect receives room id, receiver id and receiver name in that order.
     */
    public static Single<Singleton> fetchHResultWithTriple(String roomid, String sReceiverId, String sReceiver) {
        return ApiClient.createService(NearbyApiService.class)
                .askClubConnect(roomid, sReceiverId, sReceiver)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * listConnectApplies adapted through a TypeToken to List<LiveBrief>.
     */
    public static Single<List<LiveBrief>> fetchBListResult(String roomid) {
        return ApiClient.createService(NearbyApiService.class)
                .listConnectApplies(roomid)
                .compose(ResultTransformer.getInstance(new TypeToken<List<LiveBrief>>() {
                }.getType()));
    }

    /**
     * dealClubAsk with four strings, unsigned.
     */
    public static Single<Singleton> fetchHResultWithQuadB(String order_id, String userid, String userName, String userno) {
        return ApiClient.createService(NearbyApiService.class)
                .dealClubAsk(order_id, userid, userName, userno)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Comments for one blog, paged by page and pagecount, adapted through a TypeToken to
     * List<BlogCommentInfo>.
     */
    public static Single<List<BlogCommentInfo>> fetchDynamicListBy(String bid, int page, int pagecount) {
        return ApiClient.createService(NearbyApiService.class)
                .listBlogComments(bid, page, pagecount)
                .compose(ResultTransformer.getInstance(new TypeToken<List<BlogCommentInfo>>() {
                }.getType()));
    }


    /**
     * listNewComments pages adapted to List<MessageInfo2>.
     */
    public static Single<List<MessageInfo2>> fetchDynamicList(int page, int pagecount) {
        return ApiClient.createService(NearbyApiService.class)
                .listNewComments(page, pagecount)
                .compose(ResultTransformer.getInstance(new TypeToken<List<MessageInfo2>>() {
                }.getType()));
    }

    /**
     * listSayHello by key, adapted to LanguageListData.
     */
    public static Single<LanguageListData> fetchMsgAResult(String key) {
        return ApiClient.createService(NearbyApiService.class)
                .listSayHello(key)
                .compose(ResultTransformer.getInstance(LanguageListData.class));
    }

    /**
     * deleteSayHello and addSayHello below each take one user id and yield Singleton.
     */
    public static Single<Singleton> fetchHResultByMsg(String userId) {
        return ApiClient.createService(NearbyApiService.class)
                .deleteSayHello(userId)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Singleton> fetchHResultByGift(String userId) {
        return ApiClient.createService(NearbyApiService.class)
                .addSayHello(userId)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Parameterless listNewBlogs adapted to NumberInfo.
     */
    public static Single<NumberInfo> fetchDynamicAResult() {
        return ApiClient.createService(NearbyApiService.class)
                .listNewBlogs()
                .compose(ResultTransformer.getInstance(NumberInfo.class));
    }

    /**
     * addBlogComment receives the three strings in the order given.
     */
    public static Single<Singleton> fetchHResultWithTripleB(String userId, String userId2, String remark) {
        return ApiClient.createService(NearbyApiService.class)
                .addBlogComment(userId, userId2, remark)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Role, token and timestamp all come from the caller and are passed through without a
     * signature.
     */
    public static Single<MenuGroup> fetchAxResult(String role, String token, String timestamp) {
        return ApiClient.createService(NearbyApiService.class)
                .getSecurityMenu(role, token, timestamp)
                .compose(ResultTransformer.getInstance(MenuGroup.class));
    }

    /**
     * Parameterless getSayHello adapted to SayHelloInfo.
     */
    public static Single<SayHelloInfo> fetchRResult() {
        return ApiClient.createService(NearbyApiService.class)
                .getSayHello()
                .compose(ResultTransformer.getInstance(SayHelloInfo.class));
    }
}
