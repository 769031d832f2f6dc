/*
 * Gson model for a home response that maps the JSON keys account, banner and products onto public
 * fields filled in when the response is deserialized.
 */
package com.dalretec.modellib.data;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.Product;

import java.util.List;

public class HomeData {
    @SerializedName("account")
    public MyAccount account;
    @SerializedName("banner")
    public BannerInfo banner;

    @SerializedName("products")
    public List<Product> products;
}
