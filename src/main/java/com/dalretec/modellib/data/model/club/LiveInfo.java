/*
 * Three string values that Gson reads from "live_category", "cover_img" and "target"; none of them
 * is parsed or checked here.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class LiveInfo {

    /**
     * liveCategory
     */
    @SerializedName("live_category")
    public String liveCategory;

    /**
     * coverImg
     */
    @SerializedName("cover_img")
    public String coverImg;

    /**
     * target
     */
    @SerializedName("target")
    public String target;
}
