/*
 * Gson target for a third-party login result: access and pay tokens, expiry, openid, a ret code, a
 * message and timing fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QqLoginResult {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("pay_token")
    public String payToken;
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("pf")
    public String pf;
    @SerializedName("pfkey")
    public String pfkey;
    @SerializedName("msg")
    public String msg;
    @SerializedName("login_cost")
    public int loginCost;
    /**
     * The only long among the cost fields; a value beyond int range fits here, while in the int
     * fields Gson rejects it with a number format error.
     */
    @SerializedName("query_authority_cost")
    public long queryAuthorityCost;
    @SerializedName("authority_cost")
    public int authorityCost;
    @SerializedName("ret")
    public int ret;
    @SerializedName("openid")
    public String openid;
}
