/*
 * Gson target for a reply that carries only a numeric status code and an info message.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 通用请求实体信息
 */
public class ApiResult {
    @SerializedName("info")
    public String info;
    @SerializedName("code")
    public int code;

}
