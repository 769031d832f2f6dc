/*
 * Gson model of a user-info response: a numeric return code and message, profile fields, several
 * avatar URL sizes and VIP flags, all held as returned, plus two extra fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo implements TPUserInfo {

    @SerializedName("ret")
    public int returnCode;
    @SerializedName("msg")
    public String message;
    /**
     * isLost is an int while the VIP flags below are strings, so each must be compared in its own
     * type.
     */
    @SerializedName("is_lost")
    public int isLost;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public String gender;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("figureurl")
    public String figureUrl;
    @SerializedName("figureurl_1")
    public String figureUrl1;
    @SerializedName("figureurl_2")
    public String figureUrl2;
    @SerializedName("figureurl_qq_1")
    public String figureUrlQq1;
    @SerializedName("figureurl_qq_2")
    public String figureUrlQq2;
    @SerializedName("is_yellow_vip")
    public String isYellowVip;
    @SerializedName("vip")
    public String vip;
    @SerializedName("yellow_vip_level")
    public String yellowVipLevel;
    @SerializedName("level")
    public String level;
    @SerializedName("is_yellow_year_vip")
    public String isYellowYearVip;

    //extra fields , not come from the api
    public String extraFieldOne;
    public String extraFieldTwo;

}
