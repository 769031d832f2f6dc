/*
 * Gson target for one gift transaction row, holding the record id, the gift's own id and display
 * data, an integer price and a count.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 礼物流水记录
 */
public class GiftRecord {
    @SerializedName("id")
    public String id;
    @SerializedName("giftid")
    public String giftId;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("price")
    public int price;
    @SerializedName("tag")
    public String tag;
    @SerializedName("desc")
    public String description;
    @SerializedName("num")
    public int num;
}
