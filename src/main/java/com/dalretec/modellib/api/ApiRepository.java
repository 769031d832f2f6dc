/*
 * A static gateway between the app and the remote user service. Each method obtains a UserService
 * from ApiClient.createService, signs selected parameters with SignUtil.signParams where the
 * endpoint needs it, and composes ResultTransformer so callers receive the typed payload instead
 * of a raw response. Several calls then write the result back through doOnSuccess: profile edits
 * update the profile held by UserCache, password login stores the account, and banners are
 * mirrored into Realm. The cached-banner path reads that Realm copy before the network result
 * arrives, so banner fetches can emit twice.
 */
package com.dalretec.modellib.api;

import android.net.Uri;

import com.dorrerex.baselibs.AppContext;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.CallRecord2;
import com.dalretec.modellib.data.model.ConversationList;
import com.dalretec.modellib.data.model.DataList;
import com.dalretec.modellib.data.model.FeeRateResult;
import com.dalretec.modellib.data.model.GiftEntry;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RandomName;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.data.model.ReWard;
import com.dalretec.modellib.data.model.RoomRateInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserStats;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.VipRecharge;
import com.dalretec.modellib.data.model.gift.GiftCategory;
import com.dalretec.modellib.data.model.gift.GiftWrapper;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.UserService;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.util.GiftResourceUtil;
import com.dalretec.modellib.util.SignUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every member is static, so the class is used without an instance, and each call builds its own
 * service from ApiClient rather than holding one.
 */
public class ApiRepository {

    /**
     * Reset to null by clearCache; getAccount and getProfile read from UserCache, not from these
     * fields.
     */
    private static UserAccount account;

    private static UserProfile profile;

    /**
     * Returns whatever UserCache currently holds as the current user, which may be null after
     * clearCache removed the stored account.
     */
    public static UserAccount getAccount() {
        return UserCache.getInstance().getCurrentUser();
    }

    public static void setAccount(UserAccount account) {
        UserCache.getInstance().saveUser(account);
    }

    /**
     * Reads the profile through UserCache, so profile edits below see the same object that
     * setProfile last stored.
     */
    public static UserProfile getProfile() {
        return UserCache.getInstance().getProfile();
    }

    /**
     * Stores the profile with null settings; saveProfile is the variant that also carries the app
     * configuration returned by an update.
     */
    public static void setProfile(UserProfile profile) {
        saveProfile(profile, null);
    }

    public static void saveProfile(UserProfile item, AppConfig settings) {
        UserCache.getInstance().saveProfile(item, settings);
    }

    /**
     * Signs the seven login values plus the encrypted device info as alternating key/value pairs,
     * then sends the same values to openIdLogin; the resulting account is returned but not stored
     * here.
     */
    public static Single<UserAccount> loginWithThirdParty(String token, String type, String openId, String unionId,
                                                      String name, int gender, String iconUrl) {


        // Computed once so the value in the signature and the value sent in the request are
        // identical; two separate calls could differ and break the signature.
        String encryptedDeviceId = SignUtil.encryptedInfo();
        String sign = SignUtil.signParams("devicetoken", token, "gender", gender, "iconurl", iconUrl, "name", name, "device", encryptedDeviceId,
                "openid", openId, "unionid", unionId, "type", type);


        return ApiClient.createService(UserService.class).openIdLogin(type, openId, unionId, name, gender, iconUrl, token, encryptedDeviceId, sign)
                .compose(ResultTransformer.getInstance(UserAccount.class));
    }

    /**
     * The signature covers the login token, the push token and the encrypted device info, the same
     * three values passed to quickLogin.
     */
    public static Single<UserAccount> loginByToken(String token, String pushToken) {

        String encryptedDeviceId = SignUtil.encryptedInfo();
        String sign = SignUtil.signParams("logintoken", token, "devicetoken", pushToken, "device", encryptedDeviceId);

        return ApiClient.createService(UserService.class).quickLogin(token, pushToken, encryptedDeviceId, sign)
                .compose(ResultTransformer.getInstance(UserAccount.class));
    }


    /**
     * Wraps fetchProfile so that a successful response is stored before the subscriber sees it;
     * errors pass through without touching the cache.
     */
    public static Single<UserProfile> refreshProfile(String profileId) {
        return fetchProfile(profileId).doOnSuccess(new io.reactivex.functions.Consumer<UserProfile>() {
            @Override
            public void accept(UserProfile userProfile) throws Exception {
                onProfile(userProfile);
            }

            // The profile is stored before loadGifts runs, so gift loading can read the new
            // profile from the cache.
            public void onProfile(UserProfile profile) throws Exception {
                ApiRepository.setProfile(profile);
                GiftResourceUtil.loadGifts();
            }

        });


    }

    /**
     * The id goes in the first argument of getViewInfoByName with the second left null;
     * fetchUserById uses the same endpoint the other way round.
     */
    public static Single<UserProfile> fetchProfile(String profileId) {
        return ApiClient.createService(UserService.class).getViewInfoByName(profileId, null)
                .compose(ResultTransformer.getInstance(UserProfile.class));
    }

    /**
     * Uses getViewInfo with a literal "group" as the last argument and no second value, unlike the
     * single-user lookups.
     */
    public static Single<UserProfile> fetchGroupProfile(String name, String iconUrl, String chatId) {
        return ApiClient.createService(UserService.class).getViewInfo(name, null, iconUrl, chatId, "group")
                .compose(ResultTransformer.getInstance(UserProfile.class));
    }

    /**
     * Looks the profile up by chat id in the second argument, leaving the first null.
     */
    public static Single<UserProfile> fetchUserById(String chatId) {
        return ApiClient.createService(UserService.class).getViewInfoByName(null, chatId)
                .compose(ResultTransformer.getInstance(UserProfile.class));
    }

    /**
     * Calls addFollow for the id and unwraps the reply into a Singleton; nothing is cached.
     */
    public static Single<Singleton> fetchStatus(String id) {
        return ApiClient.createService(UserService.class).addFollow(id)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Calls deleteFollow for the id and unwraps the reply into a Singleton, the counterpart of
     * fetchStatus.
     */
    public static Single<Singleton> fetchStatusList(String id) {
        return ApiClient.createService(UserService.class).deleteFollow(id)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Clears the static fields, then deletes the stored account and profile rows from the default
     * Realm inside one synchronous transaction.
     */
    public static void clearCache() {
        account = null;
        profile = null;

        // The Realm instance is closed after the transaction returns, since executeTransaction
        // runs on the calling thread.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the first matching row of each type is removed; a null result means nothing
                // was stored and is skipped.
                UserAccount account = realm.where(UserAccount.class).findFirst();
                if (account != null)
                    account.deleteFromRealm();
                UserProfile profile = realm.where(UserProfile.class).findFirst();
                if (profile != null)
                    profile.deleteFromRealm();
            }
        }));
        realm.close();
    }

    /**
     * Uploads a local file as the multipart field "image" and maps the reply to the URL stored
     * under "iconurl_l".
     */
    public static Single<String> uploadImage(String filename) {
        File file = new File(filename);
        Uri fileUri = Uri.fromFile(file);
        // When the content resolver cannot tell the type of the file URI, the generic image
        // wildcard is used so the part still has a media type.
        String mimeType = AppContext.getContext().getContentResolver().getType(fileUri);
        if (mimeType == null) {
            mimeType = "image/*";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        // The reply is read as a string map through a Gson TypeToken; if the key is absent the
        // mapper returns null, which RxJava 2 reports as an error.
        return ApiClient.createService(UserService.class).uploadFile(part)
                .compose(ResultTransformer.getInstance(new com.google.gson.reflect.TypeToken<Map<String, String>>() {

                }.getType()))
                .map(new io.reactivex.functions.Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return toIconUrl(stringStringMap);
                    }

                    public String toIconUrl(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl_l");
                    }
                });
    }

    /**
     * Same steps as uploadImage but sends the multipart field "video" to uploadImageVideo, falls
     * back to the video wildcard, and reads the "iconurl" key.
     */
    public static Single<String> uploadVideo(String filename) {
        File file = new File(filename);
        Uri fileUri = Uri.fromFile(file);
        String mimeType = AppContext.getContext().getContentResolver().getType(fileUri);
        if (mimeType == null) {
            mimeType = "video/*";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
        return ApiClient.createService(UserService.class).uploadImageVideo(part)
                .compose(ResultTransformer.getInstance(new com.google.gson.reflect.TypeToken<Map<String, String>>() {

                }.getType()))
                .map(new io.reactivex.functions.Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return toUrl(stringStringMap);
                    }

                    public String toUrl(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl");
                    }
                });
    }

    /**
     * Sends both picture and video values in one update; on success the cached profile, if any,
     * gets both fields and is stored again.
     */
    public static Single<UserUpdateResp> updateAvatarVideo(final String pictures, final String video) {
        return ApiClient.createService(UserService.class).updateMedia(pictures, video)
                .compose(ResultTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        onUpdated(userUpdateResp);
                    }

                    // With no cached profile the server change still stands but nothing local is
                    // written.
                    public void onUpdated(UserUpdateResp userUpdateResp) throws Exception {
                        UserProfile profile = getProfile();
                        if (profile != null) {
                            profile.setAvatarVideoPictures(pictures);
                            profile.setAvatarVideo(video);
                            setProfile(profile);
                        }
                    }
                });
    }

    /**
     * The update endpoint takes seven positional values; as the calls here show, they are
     * nickname, birthday, gender, sign text, avatar, device token and invite, and null leaves a
     * field out.
     */
    public static Single<UserUpdateResp> updateNickname(final String nickname) {
        return ApiClient.createService(UserService.class).update(nickname, null, null, null, null, null, null)
                .compose(ResultTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        onUpdated(userUpdateResp);
                    }

                    // Only the nickname on the cached profile changes, and only when a profile is
                    // already cached.
                    public void onUpdated(UserUpdateResp userUpdateResp) throws Exception {
                        UserProfile profile = getProfile();
                        if (profile != null) {
                            profile.setNickname(nickname);
                            setProfile(profile);
                        }
                    }
                });
    }

    /**
     * Sends the birthday in the second update position and mirrors it into the cached profile on
     * success.
     */
    public static Single<UserUpdateResp> updateBirthday(final String birthday) {
        return ApiClient.createService(UserService.class).update(null, birthday, null, null, null, null, null)
                .compose(ResultTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        onUpdated(userUpdateResp);
                    }

                    public void onUpdated(UserUpdateResp userUpdateResp) throws Exception {
                        UserProfile profile = getProfile();
                        if (profile != null) {
                            profile.setBirthday(birthday);
                            setProfile(profile);
                        }
                    }
                });
    }

    /**
     * Sends the sign text in the fourth update position, the only caller here that fills it, and
     * mirrors it into the cached profile.
     */
    public static Single<UserUpdateResp> updateSignText(final String signText) {
        return ApiClient.createService(UserService.class).update(null, null, null, signText, null, null, null)
                .compose(ResultTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        onUpdated(userUpdateResp);
                    }

                    public void onUpdated(UserUpdateResp userUpdateResp) throws Exception {
                        UserProfile profile = getProfile();
                        if (profile != null) {
                            profile.setSignText(signText);
                            setProfile(profile);
                        }
                    }
                });
    }

    /**
     * Sends the avatar in the fifth position; the success handler does nothing, so the cached
     * profile keeps its old avatar until it is fetched again.
     */
    public static Single<UserUpdateResp> updateAvatar(String avatar) {
        return ApiClient.createService(UserService.class).update(null, null, null, null, avatar, null, null)
                .compose(ResultTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        onUpdated(userUpdateResp);
                    }

                    public void onUpdated(UserUpdateResp userUpdateResp) throws Exception {
                    }
                });
    }

    /**
     * Sends only the device token in the sixth position; the handler leaves the cache alone.
     */
    public static Single<UserUpdateResp> updateDeviceToken(String deviceToken) {
        return ApiClient.createService(UserService.class).update(null, null, null, null, null, deviceToken, null)
                .compose(ResultTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        onUpdated(userUpdateResp);
                    }

                    public void onUpdated(UserUpdateResp userUpdateResp) throws Exception {
                    }
                });
    }

    /**
     * Sends name, birthday, gender, avatar, device token and invite together, leaving the sign
     * text out, and on success updates the cache together with the returned settings.
     */
    public static Single<UserUpdateResp> updateUserProfile(final String name,
                                                       final String birthday,
                                                       final Integer sex,
                                                       final String icon,
                                                       String deviceToken,
                                                       String invite) {
        return ApiClient.createService(UserService.class).update(name, birthday, sex, null, icon, deviceToken, invite)
                .compose(ResultTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        onUpdated(userUpdateResp);
                    }

                    // Each field is copied as passed, including null, so a null argument also
                    // clears that field on the cached profile.
                    public void onUpdated(UserUpdateResp userUpdateResp) throws Exception {
                        UserProfile profile = getProfile();
                        if (profile != null) {

                            profile.setNickname(name);
                            profile.setBirthday(birthday);
                            profile.setGender(sex);
                            // icon is written to both the large avatar and the avatar. The device
                            // token and invite are sent to the server but are not cached.
                            profile.setAvatarLarge(icon);
                            profile.setAvatar(icon);
                            // The system settings returned in the reply are stored together with
                            // the profile in one call.
                            saveProfile(profile, userUpdateResp.sysInit);
                        } else {
                            // Without a cached profile the returned settings are still kept, so
                            // they are not lost on a first-time update.
                            UserCache.getInstance().saveSettings(userUpdateResp.sysInit);
                        }

                    }
                });
    }

    /**
     * With local set, the cached banner for pos is emitted first, if one exists, followed by the
     * network result; for example, a stored banner at pos 3 gives two emissions, and an empty
     * cache gives one.
     */
    public static Flowable<BannerInfo> fetchWithCache(final int pos, final boolean local) {
        return local ? Flowable.concat(loadCachedItem(pos), cacheItem(pos).toFlowable()) : cacheItem(pos).toFlowable();
    }

    /**
     * Fetches the banner for pos and, on success, replaces the Realm copy for that pos before
     * passing the value on.
     */
    public static Single<BannerInfo> cacheItem(final int pos) {
        return ApiClient.createService(UserService.class).getBanner(pos)
                .compose(ResultTransformer.getInstance(BannerInfo.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<BannerInfo>() {
                    @Override
                    public void accept(BannerInfo bannerInfo) throws Exception {
                        saveBanner(bannerInfo);
                    }

                    public void saveBanner(final BannerInfo banner) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        // The write runs on Realm's async executor, so the subscriber may receive
                        // the banner before the Realm row is replaced.
                        realm.executeTransactionAsync(new Realm.Transaction() {

                            @Override
                            public void execute(Realm realm) {
                                // The old row for this pos is deleted first, keeping one stored
                                // banner per pos.
                                BannerInfo itemOld = realm.where(BannerInfo.class).equalTo("type", pos).findFirst();
                                if (itemOld != null)
                                    itemOld.delete();
                                // pos is set from the request argument so that a later lookup by
                                // equalTo("type", pos) finds this row.
                                banner.setPos(pos);
                                realm.copyToRealm(banner);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Reads the stored banner for pos as a stream that emits at most one detached copy and then
     * completes.
     */
    public static Flowable<BannerInfo> loadCachedItem(final int pos) {
        // Held in a one-element array so the anonymous callbacks below can close the instance and
        // set it to null.
        final Realm[] realm = {Realm.getDefaultInstance()};
        return realm[0].where(BannerInfo.class).equalTo("type", pos).findFirstAsync()
                .<BannerInfo>asFlowable()
                .filter(new Predicate<BannerInfo>() {
                    @Override
                    public boolean test(BannerInfo bannerInfo) throws Exception {
                        return hasLoaded(bannerInfo);
                    }

                    // findFirstAsync emits an object that is not yet loaded while the query runs;
                    // filtering on isLoaded waits for the finished result, and firstElement then
                    // keeps just that one.
                    public boolean hasLoaded(BannerInfo item) throws Exception {
                        return item.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new io.reactivex.functions.Function<BannerInfo, org.reactivestreams.Publisher<? extends BannerInfo>>() {
                    @Override
                    public org.reactivestreams.Publisher<? extends BannerInfo> apply(BannerInfo bannerInfo) throws Exception {
                        return toFlowable(bannerInfo);
                    }

                    // When no row matched, the loaded object is not valid and the stream ends
                    // empty; otherwise copyFromRealm detaches the data so it stays usable after
                    // the instance is closed.
                    public org.reactivestreams.Publisher<BannerInfo> toFlowable(BannerInfo item) throws Exception {
                        if (item == null || !item.isValid()) {
                            return Flowable.empty();
                        }
                        // Any query error is turned into an empty stream by onErrorResumeNext, so
                        // fetchWithCache still goes on to the network request.
                        return Flowable.just(realm[0].copyFromRealm(item));
                    }
                })
                .onErrorResumeNext(Flowable.<BannerInfo>empty())
                .doOnCancel(new io.reactivex.functions.Action() {
                    // Both cancel and complete close the instance; nulling it stops the second
                    // handler from closing it twice.
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                })
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    /**
     * Looks up an entry by gift id through getGuardInfo with no signature.
     */
    public static Single<GiftEntry> fetchMapByKey(String giftId) {
        return ApiClient.createService(UserService.class).getGuardInfo(giftId)
                .compose(ResultTransformer.getInstance(GiftEntry.class));
    }

    /**
     * The timestamp is in whole seconds, so 12,345,678 ms becomes 12,345, and the same value is
     * both signed and sent.
     */
    public static Single<RedPacketResult> fetchMessageInfo(String redPacketId) {
        long step = System.currentTimeMillis() / 1000;
        String sign = SignUtil.signParams("redpacket_id", redPacketId, "timestamp", step);
        return ApiClient.createService(UserService.class).getRedPacket(redPacketId, step, sign)
                .compose(ResultTransformer.getInstance(RedPacketResult.class));
    }

    /**
     * Phone and password go through SignUtil.encryptString before both signing and sending, while
     * the user id stays as given.
     */
    public static Single<UserAccount> registerByPhone(String phone, String userId, String password,
                                                         String pushToken) {

        String encryptedDeviceId = SignUtil.encryptedInfo();

        String encryptPhone = SignUtil.encryptString(phone);
        String encryptPassword = SignUtil.encryptString(password);

        // The signature covers the fixed area code, encrypted phone, user id, encrypted password,
        // device info and push token; the leading "1" passed to login is not part of it.
        String sign = SignUtil.signParams("areacode", "0086", "mobile", encryptPhone, "userid", userId,
                "password", encryptPassword, "device", encryptedDeviceId, "devicetoken", pushToken);


        return ApiClient.createService(UserService.class).login("1", "0086", encryptPhone,
                userId, encryptPassword, pushToken, encryptedDeviceId, sign)
                .compose(ResultTransformer.getInstance(UserAccount.class));
    }


    /**
     * Logs in with user id and password only; the password is signed and sent as given, and the
     * resulting account is stored through setAccount.
     */
    public static Single<UserAccount> loginByPassword(String userId, String password) {

        String encryptedDeviceId = SignUtil.encryptedInfo();
        // Mobile and device token are sent as empty strings, and the same values go into the
        // signature so it matches the request.
        String mobile = "";
        String areaCode = "0086";
        String deviceToken = "";
        String sign = SignUtil.signParams("areacode", areaCode, "mobile", mobile, "userid", userId,
                "password", password, "device", encryptedDeviceId, "devicetoken", deviceToken);


        return ApiClient.createService(UserService.class).login("1", "0086", mobile,
                userId, password, deviceToken, encryptedDeviceId, sign)
                .compose(ResultTransformer.getInstance(UserAccount.class))
                .doOnSuccess(new io.reactivex.functions.Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        onAccount(userAccount);
                    }

                    public void onAccount(UserAccount account) throws Exception {
                        ApiRepository.setAccount(account);
                    }
                });
    }

    /**
     * Encrypts phone, code and password, signs them with the push token, and calls the register
     * endpoint; the device info is neither signed nor sent here.
     */
    public static Single<UserAccount> resetPassword(String phone, String verifyCode, String password,
                                                       String pushToken) {

        String md5Password = SignUtil.encryptString(password);
        String passwordMobile = SignUtil.encryptString(phone);
        String passwordVerifyCode = SignUtil.encryptString(verifyCode);
        String sign = SignUtil.signParams("areacode", "0086", "mobile", passwordMobile, "verifycode", passwordVerifyCode,
                "password", md5Password, "devicetoken", pushToken);

        return ApiClient.createService(UserService.class).register("1", "0086", passwordMobile,
                passwordVerifyCode, pushToken, md5Password, sign)
                .compose(ResultTransformer.getInstance(UserAccount.class));
    }

    /**
     * The encrypted device info is signed under the key "udid", and the type is signed as well as
     * sent.
     */
    public static Single<Singleton> sendVerifyCode(int type, String phone) {
        String encryptedDeviceId = SignUtil.encryptedInfo();

        String encryptPhone = SignUtil.encryptString(phone);

        String areaCode = "0086";
        String sign = SignUtil.signParams("areacode", areaCode,
                "mobile", encryptPhone,
                "type", type,
                "udid", encryptedDeviceId);

        return ApiClient.createService(UserService.class).sendVerifyCode("1", type, "0086", encryptPhone, encryptedDeviceId, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Signs the packet id with a timestamp in seconds, as fetchMessageInfo does, but also sends a
     * sender open id that is not part of the signature.
     */
    public static Single<RedPacketResult> openRedPacket(String mRedpacket, String sndopenid) {
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = SignUtil.signParams("redpacket_id", mRedpacket, "timestamp", timestamp);
        return ApiClient.createService(UserService.class).openRedPacket(mRedpacket, timestamp, sign, sndopenid)
                .compose(ResultTransformer.getInstance(RedPacketResult.class));
    }

    /**
     * Sends the four values to putRedPackets unsigned and returns the parsed RedPacketInfo.
     */
    public static Single<RedPacketInfo> fetchRedPacketInfo(String type, String addStr, String owner, String money) {
        return ApiClient.createService(UserService.class).putRedPackets(type, addStr, owner, money)
                .compose(ResultTransformer.getInstance(RedPacketInfo.class));
    }

    /**
     * Parses the reply as a list through a TypeToken, since a plain class cannot carry the element
     * type, then wraps it as a one-item Flowable.
     */
    public static Flowable<List<MsgUserInfo>> fetchMsgUsers(String type, String param) {
        return ApiClient.createService(UserService.class).getFollowList(type, param)
                .compose(ResultTransformer.getInstance(new com.google.gson.reflect.TypeToken<List<MsgUserInfo>>() {
                }.getType())).toFlowable();
    }

    /**
     * A literal "1" fills the third request value between the two page arguments.
     */
    public static Flowable<List<UserFullInfo>> fetchUserList(String hidden, String pagoOld, String pageNew) {
        return ApiClient.createService(UserService.class).getFollowListByTab(hidden, pagoOld, "1", pageNew)
                .compose(ResultTransformer.getInstance(new com.google.gson.reflect.TypeToken<List<UserFullInfo>>() {
        }.getType())).toFlowable();
    }


    /**
     * The second argument is signed under the "timestamp" key and sent alongside the packet id.
     */
    public static Flowable<RedPacketDetail> fetchRedPacketRecords(String v, String mRedpacket) {
        String sign = SignUtil.signParams("redpacket_id", v, "timestamp", mRedpacket);
        return ApiClient.createService(UserService.class).getRedPacketDetails(v, mRedpacket, sign)
                .compose(ResultTransformer.getInstance(RedPacketDetail.class)).toFlowable();
    }

    /**
     * Fetches the reward data without arguments and exposes it as a one-item Flowable.
     */
    public static Flowable<ReWard> fetchRewards() {
        return ApiClient.createService(UserService.class).getRewardAd()
                .compose(ResultTransformer.getInstance(ReWard.class)).toFlowable();
    }

    /**
     * Both old and new passwords go through encryptString before sending; no signature is
     * attached.
     */
    public static Single<Singleton> changePassword(String oldPassword, String password) {
        String oldPwd = SignUtil.encryptString(oldPassword);
        String newPassword = SignUtil.encryptString(password);


        return ApiClient.createService(UserService.class).resetLoginPassword(oldPwd, newPassword)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Passes the code to setAlbumPhoto and parses the reply as a DataList.
     */
    public static Single<DataList> fetchUserSummary(String code) {

        return ApiClient.createService(UserService.class).setAlbumPhoto(code)
                .compose(ResultTransformer.getInstance(DataList.class));
    }

    /**
     * Same upload steps as uploadImage but against uploadDatingImage, and the URL comes from the
     * "iconurl" key.
     */
    public static Single<String> uploadAvatar(String filename) {
        java.io.File file = new java.io.File(filename);
        Uri fileUri = Uri.fromFile(file);
        String mimeType = AppContext.getContext().getContentResolver().getType(fileUri);
        if (mimeType == null) {
            mimeType = "image/*";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        return ApiClient.createService(UserService.class).uploadDatingImage(part)
                .compose(ResultTransformer.getInstance(new com.google.gson.reflect.TypeToken<Map<String, String>>() {

                }.getType()))
                .map(new io.reactivex.functions.Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return toUrl(stringStringMap);
                    }

                    public String toUrl(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl");
                    }
                });
    }

    /**
     * The raw Singleton stream is returned without ResultTransformer, and unlike the other methods
     * it fixes threading: the request runs on the IO scheduler and results arrive on the Android
     * main thread.
     */
    public static Flowable<Singleton> subscribeStatus(String clientID) {
        return ApiClient.createService(UserService.class).fetchRawData(clientID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * Fetches room rate data through getSupei and exposes it as a one-item Flowable.
     */
    public static Flowable<RoomRateInfo> fetchConfig() {
        return ApiClient.createService(UserService.class).getSupei()
                .compose(ResultTransformer.getInstance(RoomRateInfo.class)).toFlowable();
    }

    public static Flowable<FeeRateResult> inviteToRoom(String activity, String roomID, String clientId) {
        // The activity value is signed under "roomid" together with a fixed command name and the
        // client id; roomID is sent but not signed.
        String sign = SignUtil.signParams("roomid", activity, "cmd", "video_joinroom_invite", "supei_id", clientId);
        return ApiClient.createService(UserService.class).startSupei(clientId, activity, roomID, sign)
                .compose(ResultTransformer.getInstance(FeeRateResult.class)).toFlowable();
    }

    /**
     * Passes the product id to createSupeiRoom and parses the reply as a CallRecord2.
     */
    public static Flowable<CallRecord2> fetchUserCard(String productId) {
        return ApiClient.createService(UserService.class).createSupeiRoom(productId)
                .compose(ResultTransformer.getInstance(CallRecord2.class)).toFlowable();
    }
    
    /**
     * Sends the three values to quitSupei and unwraps the reply into a Singleton.
     */
    public static Flowable<Singleton> fetchPagedList(String chatId, String address, String userID) {
        return ApiClient.createService(UserService.class).quitSupei(chatId, address, userID)
                .compose(ResultTransformer.getInstance(Singleton.class)).toFlowable();
    }

    /**
     * Sends the three values to dealSupei and unwraps the reply into a Singleton.
     */
    public static Flowable<Singleton> fetchCheckList(String place, String address, String userName) {
        return ApiClient.createService(UserService.class).dealSupei(place, address, userName)
                .compose(ResultTransformer.getInstance(Singleton.class)).toFlowable();
    }

    /**
     * Sends the value to openBox and parses the prize result.
     */
    public static Flowable<RandomBoxPrizeResult> fetchRandomBoxPrize(String imgUrl) {
        return ApiClient.createService(UserService.class).openBox(imgUrl)
                .compose(ResultTransformer.getInstance(RandomBoxPrizeResult.class)).toFlowable();
    }
    /**
     * A TypeToken for a plain class gives the same type as RandomBoxCheckInfo.class; the reply is
     * sent through checkBoxOpen.
     */
    public static Flowable<RandomBoxCheckInfo> fetchRandomBoxCheck(String imgUrl) {
        return ApiClient.createService(UserService.class).checkBoxOpen(imgUrl)
                .compose(ResultTransformer.getInstance(new com.google.gson.reflect.TypeToken<RandomBoxCheckInfo>(){}.getType())).toFlowable();
    }

    public static Flowable<GiftWrapper> fetchGiftRecord(String code) {
        // The user code and a timestamp in seconds are signed, and both are sent with the
        // signature to accost.
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = SignUtil.signParams("userid", code, "timestamp", timestamp);
        return ApiClient.createService(UserService.class).accost(code, timestamp, sign)
                .compose(ResultTransformer.getInstance(GiftWrapper.class)).toFlowable();
    }

    /**
     * 通过手机号重置密码
     *
     * @param phone
     * @param verifyCode
     * @param passwd
     */
    public static Flowable<Singleton> resetPasswordByPhone(String phone, String verifyCode, String passwd) {

        // All three inputs are encrypted before use, so the server receives none of them as typed.
        String md5Password = SignUtil.encryptString(passwd);
        String passwordMobile = SignUtil.encryptString(phone);
        String passwordVerifyCode = SignUtil.encryptString(verifyCode);

        // The password is signed under "passwd_one", and unlike resetPassword no push token is
        // signed or sent.
        String sign = SignUtil.signParams("areacode", "0086", "mobile", passwordMobile, "verifycode", passwordVerifyCode,
                "passwd_one", md5Password);

        return ApiClient.createService(UserService.class).resetPassword("1", "0086", passwordMobile,
                passwordVerifyCode, md5Password, sign)
                .compose(ResultTransformer.getInstance(Singleton.class)).toFlowable();
    }

    /**
     * Calls randomName with no arguments and parses the reply as a RandomName.
     */
    public static Single<RandomName> fetchAdConfig() {
        return ApiClient.createService(UserService.class).randomName()
                .compose(ResultTransformer.getInstance(RandomName.class));
    }

    /**
     * Fetches growth information and parses it into UserStats.
     */
    public static Single<UserStats> fetchPromotion() {
        return ApiClient.createService(UserService.class).getGrowthInfo()
                .compose(ResultTransformer.getInstance(UserStats.class));
    }

    /**
     * Passes the type to getVipRecharge and returns the parsed VipRecharge.
     */
    public static Single<VipRecharge> fetchVipRecharge(String type) {
        return ApiClient.createService(UserService.class).getVipRecharge(type)
                .compose(ResultTransformer.getInstance(VipRecharge.class));
    }

    /**
     * Uses getSupeiIndex but parses into the same RoomRateInfo type as fetchConfig.
     */
    public static Flowable<RoomRateInfo> fetchPrivacyConfig() {
        return ApiClient.createService(UserService.class).getSupeiIndex()
                .compose(ResultTransformer.getInstance(RoomRateInfo.class)).toFlowable();
    }

    /**
     * Passes the page number, code and privacy flag to getQingmiPage and parses a
     * ConversationList.
     */
    public static Flowable<ConversationList> fetchGiftList(int pageNo, int code, int privacy) {
        return ApiClient.createService(UserService.class).getQingmiPage(pageNo, code, privacy)
                .compose(ResultTransformer.getInstance(ConversationList.class)).toFlowable();
    }

    /**
     * Sends the value to deleteQingmi and parses the reply as a RandomName.
     */
    public static Flowable<RandomName> fetchRoomTag(final String imgUrl) {
        return ApiClient.createService(UserService.class).deleteQingmi(imgUrl)
                .compose(ResultTransformer.getInstance(RandomName.class)).toFlowable();
    }

    /**
     * Calls clearUnreadCount and parses the reply as a RandomName.
     */
    public static Flowable<RandomName> fetchSettings() {
        return ApiClient.createService(UserService.class).clearUnreadCount()
                .compose(ResultTransformer.getInstance(RandomName.class)).toFlowable();
    }

    /**
     * Interface fields are implicitly public, static and final, so these three values act as
     * shared int constants.
     */
    public interface Mode {
        int FIRST = 1;
        int SECOND = 2;
        int THIRD = 3;
    }
}
