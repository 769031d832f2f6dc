package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

/**
 * 接通
 */
public class ConnectInfo {

    /**
     * connectId
     */
    @SerializedName("connect_id")
    public String connectId;
}
