/*
 * Gson wrapper that reads the JSON "data" array into a list of Plist.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataList {

    @SerializedName("data")
    public List<Plist> data;
}
