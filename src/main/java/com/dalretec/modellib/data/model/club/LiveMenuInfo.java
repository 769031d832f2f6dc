/*
 * Combines a nested LiveInfo, the "is_start" value kept as a string, and a list of LiveMenuItem
 * entries, all filled by Gson from JSON.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveMenuInfo {

    /**
     * liveInfo
     */
    @SerializedName("live_info")
    public LiveInfo liveInfo;

    /**
     * isStart
     */
    @SerializedName("is_start")
    public String isStart;

    /**
     * liveMenu
     */
    @SerializedName("live_menu")
    public List<LiveMenuItem> liveMenu;
}
