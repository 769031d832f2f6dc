/*
 * Holds one gift as the server describes it: Gson fills each public field from the JSON key in its
 * @SerializedName, RealmObject lets Realm store it, and Serializable lets it be passed as a whole.
 * Each hz method is a one-line getter or setter on a single field, with no checks or conversion.
 * GiftInMsg.fromGift reads a gift through these getters and GiftInMsg.toGift builds one through
 * the setters, while GiftCategory holds lists of gifts and GiftWrapper holds a single one.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.hz;

import java.io.Serializable;

/**
 * description：礼物实体
 */
public class Gift extends  RealmObject implements hz,Serializable {
    //礼物id
    @SerializedName("id")
    public String id;

    //礼物图片地址
    @SerializedName("image")
    public String  image;
    //礼物价格
    @SerializedName("price")
    public int price;
    //名称
    @SerializedName("name")
    public String name;
    //描述
    @SerializedName("desc")
    public String desc;
    //是否是多数量礼物
    @SerializedName("multi")
    public String multi;
    //多数量礼物赠送的数量
    @SerializedName("multi_amount")
    public int multiAmount;
    //特效动画类型
    @SerializedName("anim_type")
    public String animType;
    //礼物类型
    @SerializedName("type")
    public String type;
    //礼物标签
    @SerializedName("tag")
    public String tag;
    //礼物提示
    @SerializedName("tips")
    public String tips;
    //礼物文件地址
    @SerializedName("special_zip")
    public String specialZip;
    /**
     * Read back by l() and copied into GiftInMsg by fromGift, together with specialZip.
     */
    @SerializedName("special_zip_md5")
    public  String specialZipMd5;

    @SerializedName("frame_zip")
    public String frameZip;
    @SerializedName("frame_zip_md5")
    public String frameZipMd5;

    /**
     * Kept as a String, not a number, like the field of the same name in GiftInMsg.
     */
    @SerializedName("frame_num")
    public String frameNum;

    //是否可送
    @SerializedName("kesong")
    public String kesong;

    /**
     * Getters and setters pair by field, not by letter. a()/a(String) both use id and
     * b()/b(String) both use image, but from c(String) through n(String) each setter writes the
     * field that the next letter's getter returns: c(String) sets name and d() returns it.
     */
    @Override
    public String a() {
        return id;
    }

    /**
     * Overloaded with a(String): an int argument sets price and a String sets id, so the
     * argument's static type decides which field changes.
     */
    @Override
    public void a(int price) {
        this.price = price;
    }

    @Override
    public void a(String id) {
        this.id = id;
    }

    /**
     * Returns price, the field that a(int) writes and that fromGift copies into GiftInMsg.
     */
    @Override
    public int aO_() {
        return price;
    }

    @Override
    public String b() {
        return image;
    }

    /**
     * Sets multiAmount, which p() returns, while b(String) sets image.
     */
    @Override
    public void b(int mMultiAmount) {
        this.multiAmount = mMultiAmount;
    }

    @Override
    public void b(String image) {
        this.image = image;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public void d(String desc) {
        this.desc = desc;
    }

    @Override
    public String e() {
        return desc;
    }

    @Override
    public void e(String multi) {
        this.multi = multi;
    }

    @Override
    public String f() {
        return multi;
    }

    @Override
    public void f(String animType) {
        this.animType = animType;
    }

    @Override
    public String g() {
        return animType;
    }

    @Override
    public void g(String type) {
        this.type = type;
    }

    @Override
    public String h() {
        return type;
    }

    @Override
    public void h(String tag) {
        this.tag = tag;
    }

    @Override
    public String i() {
        return tag;
    }

    @Override
    public void i(String tips) {
        this.tips = tips;
    }

    @Override
    public String j() {
        return tips;
    }

    @Override
    public void j(String specialZip) {
        this.specialZip = specialZip;
    }

    @Override
    public String k() {
        return specialZip;
    }

    @Override
    public void k(String specialZipMd5) {
        this.specialZipMd5 = specialZipMd5;
    }

    @Override
    public String l() {
        return specialZipMd5;
    }

    @Override
    public void l(String frameZip) {
        this.frameZip = frameZip;
    }

    @Override
    public String m() {
        return frameZip;
    }

    @Override
    public void m(String frameZipMd5) {
        this.frameZipMd5 = frameZipMd5;
    }

    @Override
    public String n() {
        return frameZipMd5;
    }

    @Override
    public void n(String frameNum) {
        this.frameNum = frameNum;
    }

    @Override
    public String o() {
        return frameNum;
    }

    /**
     * Sets kesong, which q() returns. p(), the getter between them, returns multiAmount.
     */
    @Override
    public void o(String kesong) {
        this.kesong = kesong;
    }

    @Override
    public int p() {
        return multiAmount;
    }

    @Override
    public String q() {
        return kesong;
    }
}
