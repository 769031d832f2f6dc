/*
 * Holds one reward record that Realm can store and Gson fills; each ia method is a one-line getter
 * or setter on one field. GiftSendInfo and GiftForwardInfo both embed it under the JSON key
 * reward.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ia;

import java.io.Serializable;

/**
 * description：中奖信息
 */
public class GiftReward extends RealmObject implements ia,Serializable {

    @SerializedName("style")
    public String style;

    /**
     * gold is the only int field here. aP_() reads it and a(int) writes it, while a(String) writes
     * style.
     */
    @SerializedName("gold")
    public int gold;

    @SerializedName("winning")
    public String winning;

    @SerializedName("image")
    public String image;

    @SerializedName("giftid")
    public String giftId;

    @SerializedName("sign")
    public String sign;

    @Override
    public String a() {
        return style;
    }

    @Override
    public void a(int gold) {
        this.gold = gold;
    }

    @Override
    public void a(String style) {
        this.style = style;
    }

    @Override
    public int aP_() {
        return gold;
    }

    @Override
    public String b() {
        return winning;
    }

    @Override
    public void b(String winning) {
        this.winning = winning;
    }

    /**
     * Setters run one letter behind getters: c(String) sets image, which d() reads; d(String) sets
     * giftId, which e() reads; e(String) sets sign, which f() reads.
     */
    @Override
    public void c(String image) {
        this.image = image;
    }

    @Override
    public String d() {
        return image;
    }

    @Override
    public void d(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public String e() {
        return giftId;
    }

    @Override
    public void e(String sign) {
        this.sign = sign;
    }

    @Override
    public String f() {
        return sign;
    }
}
