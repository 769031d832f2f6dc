package com.dalretec.modellib.data.model.room;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.club.LevelInfo;
import com.dalretec.modellib.data.model.live.seat.MicSeat;

import java.util.List;

/**
 * 房间详情
 */
public class RoomDetail {

    /**
     * id
     */
    @SerializedName("id")
    public String id;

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
     * levelInfo
     */
    @SerializedName("level_info")
    public LevelInfo levelInfo;

    /**
     * image
     */
    @SerializedName("image")
    public String image;

    /**
     * ownerInfo
     */
    @SerializedName("owner_info")
    public UserSummary ownerInfo;

    /**
     * createTime
     */
    @SerializedName("create_time")
    public String createTime;

    /**
     * hostInfo
     */
    @SerializedName("host_info")
    public List<MicSeat> hostInfo;

    /**
     * vipHostInfo
     */
    @SerializedName("vip_host_info")
    public List<VipHostInfo> vipHostInfo;
}
