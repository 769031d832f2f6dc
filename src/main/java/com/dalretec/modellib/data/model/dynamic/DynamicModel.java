/*
 * Represents one feed post as parsed from JSON and stored in Realm. It holds the author's profile,
 * the text and city, the media (a picture list, a separate pictures string, and a video URL and
 * length), counters, follow and lock flags, the embedded comments, labels and tags. delete()
 * removes only this post's own row, and DynamicBlogList.delete calls it for each post in a list.
 * Several accessors are aliases over one field: getNickname and getNickName, setNickname and
 * setNickName, getUserid and getUserId, and isPraised and getPraised.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.action.Deletable;
import com.dalretec.modellib.data.model.ImageInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class DynamicModel extends RealmObject implements Deletable,Serializable{

    /**
     * A String taken from the "comments" key, separate from the blogComments list below; nothing
     * in this class keeps the two in step.
     */
    @SerializedName("comments")
    public String comments;
    /**
     * Comments embedded in the post, stored as links to BlogCommentInfo rows.
     */
    @SerializedName("blog_comment")
    public RealmList<BlogCommentInfo> blogComments;
    @SerializedName("accept_av")
    public String acceptAv;
    @SerializedName("blogid")
    public String blogId;
    /**
     * Picture addresses as a RealmList of primitive Strings, held independently of the single
     * pictures string further down.
     */
    @SerializedName("picturelist")
    public RealmList<String> pictureList;
    @SerializedName("video_url")
    public String videoUrl;
    /**
     * An int, so a post with no "video_time" key reads as 0.
     */
    @SerializedName("video_time")
    public int videoTime;
    @SerializedName("pictures")
    public String pictures;
    @SerializedName("description")
    public String description;
    @SerializedName("city")
    public String city;
    @SerializedName("lasttime")
    public String lastTime;
    /**
     * The praises count and the praised flag are both ints that default to 0 when their keys are
     * missing.
     */
    @SerializedName("praises")
    public int praises;
    @SerializedName("praised")
    public int praised;
    /**
     * Unlike praises and shares, views is kept as a String and must be parsed before any
     * arithmetic.
     */
    @SerializedName("views")
    public String views;
    @SerializedName("shares")
    public int shares;
    @SerializedName("isfollowed")
    public int isFollowed;
    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("video_rate_text")
    public String videoRateText;
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public String age;
    /**
     * Read from the camel-case "isAdd" key and false when absent.
     */
    @SerializedName("isAdd")
    public boolean isAdd;
    @SerializedName("locked")
    public int locked;
    /**
     * Links to BlogLabelInfo rows, possibly null; the same label type is used on comments.
     */
    @SerializedName("tuhao")
    public BlogLabelInfo tuhaoLabel;
    @SerializedName("charm")
    public BlogLabelInfo charmLabel;
    @SerializedName("vip")
    public String vip;

    /**
     * Removes only this row, so the linked BlogCommentInfo, BlogLabelInfo and ImageInfo objects
     * stay in Realm. It must be called inside a write transaction.
     */
    @Override
    public void delete() {
        deleteFromRealm();
    }
    /**
     * Declared after delete(), but field order has no effect on Gson or Realm mapping.
     */
    @SerializedName("tags")
    public RealmList<ImageInfo> tags;

    public RealmList<ImageInfo> getTags() {
        return tags;
    }

    public String getComments() {
        return comments;
    }

    public RealmList<BlogCommentInfo> getBlogComments() {
        return blogComments;
    }

    public String getAcceptAv() {
        return acceptAv;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setTuhaoLabel(BlogLabelInfo tuhaoLabel) {
        this.tuhaoLabel = tuhaoLabel;
    }

    public void setPictureList(RealmList<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public RealmList<String> getPictureList() {
        return pictureList;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setPraises(int praises) {
        this.praises = praises;
    }

    public void setCharmLabel(BlogLabelInfo charmLabel) {
        this.charmLabel = charmLabel;
    }

    public void setTags(RealmList<ImageInfo> tags) {
        this.tags = tags;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }

    public void setBlogComments(RealmList<BlogCommentInfo> blogComments) {
        this.blogComments = blogComments;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPictures() {
        return pictures;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getDescription() {
        return description;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getCity() {
        return city;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPraises() {
        return praises;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPraised() {
        return praised;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getViews() {
        return views;
    }

    public void setVideoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    public int getShares() {
        return shares;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getUserId() {
        return userId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getUserName() {
        return userName;
    }

    public void setAcceptAv(String acceptAv) {
        this.acceptAv = acceptAv;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getVideoRateText() {
        return videoRateText;
    }

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public boolean getIsAdd() {
        return isAdd;
    }

    public int getLocked() {
        return locked;
    }

    public BlogLabelInfo getTuhaoLabel() {
        return tuhaoLabel;
    }

    public BlogLabelInfo getCharmLabel() {
        return charmLabel;
    }

    public String getVip() {
        return vip;
    }

    /**
     * Alias of getNickName over the same nickName field.
     */
    public String getNickname() {
        return nickName;
    }

    /**
     * Alias of getUserId.
     */
    public String getUserid() {
        return userId;
    }

    /**
     * Returns the int praised value, not a boolean; callers compare it against a number, and a
     * missing key gives 0.
     */
    public int isPraised() {
        return praised;
    }

    /**
     * Alias of setNickName; both write nickName.
     */
    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

}
