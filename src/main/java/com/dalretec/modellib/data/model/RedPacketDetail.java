/*
 * Gson target pairing one PacketDetail under userinfo with a list of them under list.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedPacketDetail {

    @SerializedName("userinfo")
    public PacketDetail userInfo;
    @SerializedName("list")
    public List<PacketDetail> list;
}
