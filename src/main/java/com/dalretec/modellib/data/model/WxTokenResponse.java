/*
 * Gson holder for a token reply: the token, the ids, the scope, the lifetime and the refresh
 * token, plus "errcode" and "errmsg".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WxTokenResponse {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("openid")
    public String openId;

    @SerializedName("unionid")
    public String unionId;

    @SerializedName("scope")
    public String scope;

    @SerializedName("expires_in")
    public int expiresIn;

    @SerializedName("refresh_token")
    public String refreshToken;

    /**
     * Starts at 0 and stays 0 when the reply has no "errcode" key.
     */
    @SerializedName("errcode")
    public int errCode = 0;

    @SerializedName("errmsg")
    public String errMsg;
}
