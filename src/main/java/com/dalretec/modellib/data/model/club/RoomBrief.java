package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房间
 */
public class RoomBrief {

    /**
     * roomId
     */
    @SerializedName("roomid")
    public String roomId;

    /**
     * roomName
     */
    @SerializedName("room_name")
    public String roomName;

    /**
     * image
     */
    @SerializedName("image")
    public String image;

    /**
     * subtitle
     */
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * icons
     */
    @SerializedName("icons")
    public List<String> icons;

    /**
     * headCount
     */
    @SerializedName("headcount")
    public String headcount;

    /**
     * target
     */
    @SerializedName("target")
    public String target;

    /**
     * nimUnread
     */
    @SerializedName("nimUnread")
    public int nimUnread;

    /**
     * nim_content
     */
    @SerializedName("nim_content")
    public String nimContent;

    /**
     * nim_time
     */
    @SerializedName("nim_time")
    public long nimTime;
}
