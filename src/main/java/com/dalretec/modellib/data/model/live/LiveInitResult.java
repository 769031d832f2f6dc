/*
 * Wraps the initialisation response: Gson reads the data object into LiveInitInfo, whose only
 * field is address.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * description：直播间初始化model
 */
public class LiveInitResult implements Serializable {
    @SerializedName("data")
    public LiveInitInfo data;

    public static class LiveInitInfo implements Serializable {
        @SerializedName("address")
        public String address;
    }
}
