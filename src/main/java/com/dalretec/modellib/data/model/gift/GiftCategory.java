/*
 * Groups gifts under one category name, with Gson filling both fields from the category JSON.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 礼物分类信息
 */
public class GiftCategory {

    @SerializedName("category_name")
    public String categoryName;

    @SerializedName("gift_list")
    public List<Gift> giftList;

}
