/*
 * Club record read by Gson, where snake_case keys such as "room_name" and "create_time" map to
 * camelCase fields. createTime is kept as a raw string and is not parsed, and levelInfo is a
 * nested LevelInfo object.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubInfo {

    /**
     * roomId
     */
    @SerializedName("roomid")
    public String roomId;

    /**
     * userId
     */
    @SerializedName("userid")
    public String userId;

    /**
     * roomName
     */
    @SerializedName("room_name")
    public String roomName;

    /**
     * levelInfo
     */
    @SerializedName("level_info")
    public LevelInfo levelInfo;

    /**
     * notice
     */
    @SerializedName("notice")
    public String notice;

    /**
     * image
     */
    @SerializedName("image")
    public String image;

    /**
     * createTime
     */
    @SerializedName("create_time")
    public String createTime;
}
