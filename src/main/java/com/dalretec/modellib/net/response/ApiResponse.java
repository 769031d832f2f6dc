/*
 * Gson target for each server reply: code and info carry the status, data holds the T payload, and
 * the other fields are optional extras. Keys missing from the JSON leave code at 0 and the other
 * fields null.
 */
package com.dalretec.modellib.net.response;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

/**
 * 后台返回结果
 */
public class ApiResponse<T> {

    @SerializedName("code")
    public int code;
    @SerializedName("info")
    public String info;
    @SerializedName("data")
    public T data;
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;
    @SerializedName("data_err")
    public ErrorDialogInfo dataErr;

}
