/*
 * User profile read by Gson. gender is an int here, so an absent key gives 0, while the other
 * fields are strings that stay null when missing. Getters exist only for userId, nickname and
 * avatar; the other fields are read directly.
 */
package com.dalretec.modellib.data.model.room;

import com.google.gson.annotations.SerializedName;

public class UserSummary {

    /**
     * userId
     */
    @SerializedName("userid")
    public String userId;

    /**
     * username
     */
    @SerializedName("username")
    public String username;

    /**
     * nickname
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * avatar
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * gender
     */
    @SerializedName("gender")
    public int gender;

    /**
     * age
     */
    @SerializedName("age")
    public String age;

    /**
     * signtext
     */
    @SerializedName("signtext")
    public String signtext;

    /**
     * Returns the field as stored, with no fallback; it is null if "userid" was absent.
     */
    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
