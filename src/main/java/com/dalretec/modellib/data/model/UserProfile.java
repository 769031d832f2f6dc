/*
 * Realm-storable user profile that Gson fills from one large JSON object. It holds scalar fields,
 * links to child objects such as Management, LiveInfo, GuardianInfo, WealthLevel, GuardStat,
 * MedalGroup, DynamicSection and AlbumPhotoList, and four RealmLists. delete() removes several of
 * these children before removing the profile row, calling a child's own delete() where it has one.
 * copy() and clone() return the result of super.clone(), or null if that fails. The rest are plain
 * getters and setters, several typed with a raw RealmList.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;
import com.dalretec.modellib.data.model.dynamic.DynamicSection;

import io.realm.RealmList;
import io.realm.RealmObject;

public class UserProfile extends RealmObject implements Deletable, Cloneable {

    @Expose
    @io.realm.annotations.PrimaryKey
    public int primaryKey = 1;

    @SerializedName("userid")
    public String userId;

    @SerializedName("management")
    public Management management;

    @SerializedName("live")
    public LiveInfo live;

    @SerializedName("guardian")
    public GuardianInfo guardian;

    @SerializedName("status")
    public int status;

    @SerializedName("username")
    public String userName;

    /**
     * Read from "tuhao". delete() removes this WealthLevel and charmLevel with a plain
     * deleteFromRealm().
     */
    @SerializedName("tuhao")
    public WealthLevel richLevel;

    @SerializedName("charm")
    public WealthLevel charmLevel;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("vip")
    public int vip;

    @SerializedName("gender")
    public int gender;

    @SerializedName("avatar")
    public String avatar;

    /**
     * Numeric rate from "video_rate"; its display form comes separately from "video_rate_text".
     * Nothing here keeps the two in step, so setting one leaves the other unchanged.
     */
    @SerializedName("video_rate")
    public int videoRate;

    @SerializedName("video_rate_text")
    public String videoRateText;

    @SerializedName("audio_rate")
    public int audioRate;

    @SerializedName("audio_rate_text")
    public String audioRateText;

    /**
     * The setters for these lists take a raw RealmList, so the compiler does not check element
     * types. Callers must pass ImageInfo elements for tags, tagsName and tagsVip.
     */
    @SerializedName("tags")
    public RealmList<ImageInfo> tags;

    @SerializedName("tags_name")
    public RealmList<ImageInfo> tagsName;

    @SerializedName("tags_vip")
    public RealmList<ImageInfo> tagsVip;

    /**
     * Name-value rows from "profile". setProfile also takes a raw RealmList, so its elements must
     * be NameValuePair.
     */
    @SerializedName("profile")
    public RealmList<NameValuePair> profile;


    /**
     * Int fields such as age stay 0 when their key is missing, so a 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("age")
    public int age;

    @SerializedName("video_verify_tip")
    public int videoVerifyTip;

    @SerializedName("blocked")
    public int blocked;

    @SerializedName("avatar_l")
    public String avatarLarge;

    @SerializedName("isfollowed")
    public int isFollowed;

    @SerializedName("medals")
    public MedalGroup medals;

    /**
     * Kept as the reply's text. setBirthday is a separate int read from "setbirthday" and is not
     * derived from this value.
     */
    @SerializedName("birthday")
    public String birthday;

    @SerializedName("blog")
    public DynamicSection blog;

    @SerializedName("setbirthday")
    public int setBirthday;

    @SerializedName("setinfo")
    public int setInfo;

    @SerializedName("gift_num")
    public int giftNum;

    @SerializedName("growing")
    public RealmList<GrowingBadge> growing;

    @SerializedName("lastlogin")
    public String lastLogin;

    @SerializedName("city")
    public String city;

    @SerializedName("signtext")
    public String signText;

    @SerializedName("remarkname")
    public String remarkName;

    @SerializedName("distance")
    public String distance;

    @SerializedName("guardstat")
    public GuardStat guardStat;

    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;

    @SerializedName("avatar_video")
    public String avatarVideo;

    /**
     * An int, while mobileVerified and realnameVerified below are Strings, so those two compare as
     * text with equals() rather than with ==.
     */
    @SerializedName("video_verified")
    public int videoVerified;

    @SerializedName("mobile_verified")
    public String mobileVerified;

    @SerializedName("realname_verified")
    public String realnameVerified;

    @SerializedName("club_freeze_action")
    public String clubFreezeAction;

    /**
     * AlbumPhotoList wrapper from "album_photo". delete() calls its delete(), which clears the
     * Plist entries in its list.
     */
    @SerializedName("album_photo")
    public AlbumPhotoList albumPhoto;

    /**
     * Delegates to copy(), so despite the throws clause it returns null instead of throwing when
     * cloning fails.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Casts the result of super.clone(). A CloneNotSupportedException is printed and swallowed,
     * leaving u null, so callers must null-check the result.
     */
    public UserProfile copy() {
        UserProfile u = null;
        try {
            u = (UserProfile) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return u;
    }

    /**
     * Children are removed first because after the deleteFromRealm() at the end this managed
     * object is no longer valid and its links cannot be read. Each child is null-checked, so a
     * profile with missing links still deletes.
     */
    @Override
    public void delete() {
        if (getRichLevel() != null) getRichLevel().deleteFromRealm();
        if (getCharmLevel() != null) getCharmLevel().deleteFromRealm();
        // GuardianInfo.delete() removes its Icon as well as itself, unlike the plain
        // deleteFromRealm() used for the other single links.
        if (getGuardian() != null) getGuardian().delete();
        if (getGuardStat() != null) getGuardStat().deleteFromRealm();

        // The growing and tags lists get deleteAllFromRealm(). tagsName, tagsVip and profile are
        // left untouched here.
        if (getGrowing() != null) getGrowing().deleteAllFromRealm();

        if (getTags() != null) getTags().deleteAllFromRealm();

        if (getAlbumPhoto() != null) getAlbumPhoto().delete();

        // Removes the profile row itself; as with every delete above, the caller's Realm write
        // transaction must still be open here.
        deleteFromRealm();
    }

    public int getVideoVerified() {
        return videoVerified;
    }

    public GuardianInfo getGuardian() {
        return guardian;
    }

    public GuardStat getGuardStat() {
        return guardStat;
    }

    public int getSetInfo() {
        return setInfo;
    }

    public int getSetBirthday() {
        return setBirthday;
    }

    /**
     * Returns a raw RealmList, so callers cast its elements to GrowingBadge themselves.
     */
    public RealmList getGrowing() {
        return growing;
    }

    /**
     * Also raw; the elements are ImageInfo, as declared on the field.
     */
    public RealmList getTags() {
        return tags;
    }

    public RealmList getTagsName() {
        return tagsName;
    }

    public RealmList getProfile() {
        return profile;
    }

    public int getAge() {
        return age;
    }

    public int getVideoVerifyTip() {
        return videoVerifyTip;
    }

    public int getBlocked() {
        return blocked;
    }

    public MedalGroup getMedals() {
        return medals;
    }

    public DynamicSection getBlog() {
        return blog;
    }

    public String getCity() {
        return city;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getMobileVerified() {
        return mobileVerified;
    }

    public String getRealnameVerified() {
        return realnameVerified;
    }

    public LiveInfo getLive() {
        return live;
    }

    public Management getManagement() {
        return management;
    }

    public String getClubFreezeAction() {
        return clubFreezeAction;
    }

    public AlbumPhotoList getAlbumPhoto() {
        return this.albumPhoto;
    }

    /**
     * Constants for the gender int. A profile whose JSON has no "gender" key keeps 0, which reads
     * as UNKNOWN.
     */
    public interface Gender {
        //性别
        int UNKNOWN = 0;
        int MALE = 1;
        int FEMALE = 2;
    }

    /**
     * The only way to move a profile off the shared default key 1. Call it before the object is
     * first saved, because Realm does not allow changing a managed object's primary key.
     */
    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setMedals(MedalGroup medals) {
        this.medals = medals;
    }

    public void setAlbumPhoto(AlbumPhotoList albumPhoto) {
        this.albumPhoto = albumPhoto;
    }

    public void setGuardian(GuardianInfo guardian) {
        this.guardian = guardian;
    }

    public void setGuardStat(GuardStat guardStat) {
        this.guardStat = guardStat;
    }

    public void setLive(LiveInfo live) {
        this.live = live;
    }

    public void setRichLevel(WealthLevel richLevel) {
        this.richLevel = richLevel;
    }

    public void setManagement(Management management) {
        this.management = management;
    }

    public void setTagsVip(RealmList tagsVip) {
        this.tagsVip = tagsVip;
    }

    public void setBlog(DynamicSection blog) {
        this.blog = blog;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 1 for any profile that was never given another key.
     */
    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCharmLevel(WealthLevel charmLevel) {
        this.charmLevel = charmLevel;
    }

    /**
     * Raw parameter; its elements must be GrowingBadge, or getGrowing() callers will meet
     * unexpected types.
     */
    public void setGrowing(RealmList growing) {
        this.growing = growing;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(RealmList tags) {
        this.tags = tags;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setTagsName(RealmList tagsName) {
        this.tagsName = tagsName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setVideoRate(int videoRate) {
        this.videoRate = videoRate;
    }

    public void setProfile(RealmList profile) {
        this.profile = profile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setAudioRate(int audioRate) {
        this.audioRate = audioRate;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setAvatarLarge(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    /**
     * Compare the result against Gender.MALE, FEMALE or UNKNOWN.
     */
    public int getGender() {
        return this.gender;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setVideoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setVideoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    /**
     * Stores the display text, not the numeric audioRate that setAudioRate() sets.
     */
    public void setAudioRateText(String audioRate_text) {
        this.audioRateText = audioRate_text;
    }

    public String getSignText() {
        return this.signText;
    }

    public void setSetInfo(int setInfo) {
        this.setInfo = setInfo;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public int getStatus() {
        return this.status;
    }

    public void setSetBirthday(int setBirthday) {
        this.setBirthday = setBirthday;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAvatarLarge() {
        return this.avatarLarge;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarVideoPictures(String avatarVideoPictures) {
        this.avatarVideoPictures = avatarVideoPictures;
    }

    /**
     * Can be null when the reply had no "tuhao" object, which is why delete() null-checks it.
     */
    public WealthLevel getRichLevel() {
        return richLevel;
    }

    public void setVideoVerifyTip(int videoVerifyTip) {
        this.videoVerifyTip = videoVerifyTip;
    }

    public void setAvatarVideo(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    public WealthLevel getCharmLevel() {
        return charmLevel;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getVip() {
        return this.vip;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getVideoRate() {
        return this.videoRate;
    }

    public void setMobileVerified(String mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public String getVideoRateText() {
        return this.videoRateText;
    }

    public void setRealnameVerified(String realnameVerified) {
        this.realnameVerified = realnameVerified;
    }

    public int getAudioRate() {
        return this.audioRate;
    }

    public void setClubFreezeAction(String clubFreezeAction) {
        this.clubFreezeAction = clubFreezeAction;
    }

    public String getAudioRateText() {
        return this.audioRateText;
    }

    public int getIsFollowed() {
        return this.isFollowed;
    }

    public int getGiftNum() {
        return this.giftNum;
    }

    public String getLastLogin() {
        return this.lastLogin;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getAvatarVideoPictures() {
        return this.avatarVideoPictures;
    }

    public String getAvatarVideo() {
        return this.avatarVideo;
    }

    /**
     * Raw RealmList of ImageInfo, like getTags() and getTagsName().
     */
    public RealmList getTagsVip() {
        return this.tagsVip;
    }

}
