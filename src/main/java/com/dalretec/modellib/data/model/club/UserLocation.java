/*
 * User connection record read by Gson. The userid, connect_type, nickname, avatar and location
 * values all arrive as strings, and any key missing from the JSON leaves its field null.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class UserLocation {

    /**
     * 用户ID
     */
    @SerializedName("userid")
    public String userId;

    /**
     * 连接类型
     */
    @SerializedName("connect_type")
    public String connectType;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * location
     */
    @SerializedName("location")
    public String location;
}
