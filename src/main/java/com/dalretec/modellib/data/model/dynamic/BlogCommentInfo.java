/*
 * Maps one comment on a blog post from its JSON keys onto fields, and stores it in Realm; being
 * Serializable, it can also go through standard Java serialization. The fields hold the
 * commenter's profile, the comment text with its floor and time, like data, and a set of replyto_*
 * fields. Those fields carry the comment being answered, so it can be shown without looking it up.
 * The tuhao and charm labels and the tags list are links to other Realm types. Each accessor reads
 * or writes its field directly, and getNickname and getNickName read the same field.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ImageInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class BlogCommentInfo extends RealmObject implements Serializable {
    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;
    @SerializedName("nickname")
    public String nickName;
    /**
     * An int, so a missing "gender" key leaves it at 0, whereas the String fields such as age stay
     * null.
     */
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public String age;
    @SerializedName("avatar")
    public String avatar;
    /** This comment's own id; a reply sends it as replyto_id. */
    @SerializedName("id")
    public String commentId;
    /**
     * Holds the commentId of the comment this one answers; the replyto_* fields below describe
     * that same comment.
     */
    @SerializedName("replyto_id")
    public String replyToId;
    @SerializedName("blog_id")
    public String blogId;
    @SerializedName("content")
    public String content;
    /**
     * Kept as the String the server sends, so it must be parsed before any numeric comparison or
     * sort.
     */
    @SerializedName("floor")
    public String floor;
    @SerializedName("dateline")
    public String dateline;
    /**
     * A String flag here, whereas DynamicModel keeps its like state as the int praised.
     */
    @SerializedName("ispraises")
    public String isPraises;
    /**
     * Also a String, so a count has to be parsed before it is incremented locally.
     */
    @SerializedName("praises_num")
    public String praisesNum;
    @SerializedName("replyto_content")
    public String replyToContent;
    @SerializedName("replyto_floor")
    public String replyToFloor;
    @SerializedName("replyto_userid")
    public String replyToUserId;
    @SerializedName("replyto_nickname")
    public String replyToNickName;
    @SerializedName("replyto_dateline")
    public String replyToDateline;
    /**
     * Both labels are links to separate BlogLabelInfo Realm objects rather than inline columns,
     * and either may be null when the key is absent.
     */
    @SerializedName("tuhao")
    public BlogLabelInfo tuhaoLabel;
    @SerializedName("charm")
    public BlogLabelInfo charmLabel;
    /**
     * A RealmList of ImageInfo, not a java.util.List, so it can be persisted with this object.
     */
    @SerializedName("tags")
    public RealmList<ImageInfo> tags;
    @SerializedName("vip")
    public String vip;

    public String getUserId() {
        return userId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setTuhaoLabel(BlogLabelInfo tuhaoLabel) {
        this.tuhaoLabel = tuhaoLabel;
    }

    public void setTags(RealmList<ImageInfo> tags) {
        this.tags = tags;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setCharmLabel(BlogLabelInfo charmLabel) {
        this.charmLabel = charmLabel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setReplyToId(String replyToId) {
        this.replyToId = replyToId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReplyToId() {
        return replyToId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloor() {
        return floor;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getDateline() {
        return dateline;
    }

    public void setIsPraises(String isPraises) {
        this.isPraises = isPraises;
    }

    public String getIsPraises() {
        return isPraises;
    }

    public void setPraisesNum(String praisesNum) {
        this.praisesNum = praisesNum;
    }

    public String getPraisesNum() {
        return praisesNum;
    }

    public void setReplyToContent(String replyToContent) {
        this.replyToContent = replyToContent;
    }

    public String getReplyToContent() {
        return replyToContent;
    }

    public void setReplyToFloor(String replyToFloor) {
        this.replyToFloor = replyToFloor;
    }

    public String getReplyToFloor() {
        return replyToFloor;
    }

    public void setReplyToUserId(String replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public String getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToNickName(String replyToNickName) {
        this.replyToNickName = replyToNickName;
    }

    public String getReplyToNickName() {
        return replyToNickName;
    }

    public void setReplyToDateline(String replyToDateline) {
        this.replyToDateline = replyToDateline;
    }

    public String getReplyToDateline() {
        return replyToDateline;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public BlogLabelInfo getTuhaoLabel() {
        return tuhaoLabel;
    }

    public BlogLabelInfo getCharmLabel() {
        return charmLabel;
    }

    public RealmList<ImageInfo> getTags() {
        return tags;
    }

    public String getVip() {
        return vip;
    }

    /**
     * Duplicate of getNickName; both return the same nickName field.
     */
    public String getNickname() {
        return nickName;
    }

}
