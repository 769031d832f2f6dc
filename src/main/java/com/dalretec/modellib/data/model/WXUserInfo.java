/*
 * Gson model of a WeChat user-info response: openid, unionid, profile fields, privilege strings,
 * and errcode and errmsg for error replies.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WXUserInfo implements TPUserInfo {
    @SerializedName("openid")
    public String openId;
    @SerializedName("nickname")
    public String nickname;

    @SerializedName("sex")
    public int sex; //	普通用户性别，1为男性，2为女性

    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("headimgurl")
    public String headImgUrl;
    @SerializedName("unionid")
    public String unionId;

    @SerializedName("privilege")
    public List<String> privilege;

    /**
     * Gson builds this class through its implicit no-argument constructor, so the initializer runs
     * and errCode stays 0 when "errcode" is absent.
     */
    @SerializedName("errcode")
    public int errCode = 0;
    @SerializedName("errmsg")
    public String errMsg;

}
