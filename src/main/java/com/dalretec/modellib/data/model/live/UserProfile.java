/*
 * Gson model for a short user profile, used inside voice states and mic seats.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("userid")
    public String userId;
    /**
     * Declared as an int, so Gson can read this key only when it holds a number.
     */
    @SerializedName("username")
    public int username;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    /**
     * Read from "xingguang_value" as a string, not as the AnchorInfo object other models use.
     */
    @SerializedName("xingguang_value")
    public String starLightValue;
    @SerializedName("gender")
    public int gender;
}
