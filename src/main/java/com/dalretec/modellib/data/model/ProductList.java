/*
 * Gson page of Product entries; the "count" value is kept as a String.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductList {

    @SerializedName("count")
    public String count;

    @SerializedName("data")
    public List<Product> data;

}
