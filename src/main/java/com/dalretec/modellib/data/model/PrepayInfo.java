/*
 * Gson target for a prepay order reply that carries only a url.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 预支付单实体信息
 */
public class PrepayInfo {
    @SerializedName("url")
    public String url;
}
