/*
 * Gson target for a status code and info message plus a flat string-to-string data map.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MapResult {
    @SerializedName("info")
    public String info;
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public Map<String, String> data;
}
