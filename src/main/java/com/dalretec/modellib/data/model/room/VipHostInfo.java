/*
 * Per-host record read by Gson using snake_case keys such as "connect_type", "audio_status" and
 * "ask_status". Every field, including the status values and id, is a string, so callers compare
 * text rather than numbers. Unlike UserSummary, gender is a string here, so the two types cannot
 * share gender handling directly.
 */
package com.dalretec.modellib.data.model.room;

import com.google.gson.annotations.SerializedName;

public class VipHostInfo {

    /**
     * userId
     */
    @SerializedName("userid")
    public String userId;

    /**
     * nickname
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * username
     */
    @SerializedName("username")
    public String username;

    /**
     * avatar
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * gender
     */
    @SerializedName("gender")
    public String gender;

    /**
     * 连接类型
     */
    @SerializedName("connect_type")
    public String connectType;

    /**
     * status
     */
    @SerializedName("status")
    public String status;

    /**
     * 音频状态
     */
    @SerializedName("audio_status")
    public String audioStatus;

    /**
     * askStatus
     */
    @SerializedName("ask_status")
    public String askStatus;

    /**
     * id
     */
    @SerializedName("id")
    public String id;
}
