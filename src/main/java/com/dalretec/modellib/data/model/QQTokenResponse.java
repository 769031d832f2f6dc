package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token answer of the QQ sign-in service.
 */
public class QQTokenResponse {
    @SerializedName("ret")
    public int returnCode;
    @SerializedName("msg")
    public String message;
    @SerializedName("openid")
    public String openId;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public long expiresIn;
}
