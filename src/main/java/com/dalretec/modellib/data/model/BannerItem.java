/*
 * Gson model for one banner: url, status, an int order, and the JSON key "id" read into bannerId.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class BannerItem {

    @SerializedName("url")
    public String url;
    @SerializedName("status")
    public String status;
    @SerializedName("order")
    public int order;
    @SerializedName("id")
    public String bannerId;
}
