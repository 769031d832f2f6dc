/*
 * Gson reads it from a response that mixes camelCase keys such as sendUserId with the snake_case
 * multi_amount. The JSON key id lands in giftID.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

/**
 * description：发送礼物返回结果
 */
public class GiftSendInfo {

    @SerializedName("multi_amount")
    public int multiAmount;

    @SerializedName("giftCount")
    public int giftCount;

    @SerializedName("sendUserId")
    public String sendUserId;

    @SerializedName("forward")
    public String forward;

    @SerializedName("receiveUserName")
    public String receiveUserName;

    @SerializedName("id")
    public String giftID;

    @SerializedName("reward")
    public GiftReward reward;

    @SerializedName("sendUserName")
    public String sendUserName;

    @SerializedName("name")
    public String name;

    @SerializedName("receiveTime")
    public long receiveTime;

    @SerializedName("animType")
    public String animType;

    @SerializedName("image")
    public String image;

    @SerializedName("sendUserPic")
    public String sendUserPic;

    /**
     * breakCombo and startCombo are taken straight from the JSON. Gson leaves them false and 0
     * when their keys are absent.
     */
    @SerializedName("breakCombo")
    public boolean breakCombo;

    @SerializedName("startCombo")
    public int startCombo;
}
