/*
 * Realm-stored snapshot of the user's account: gold and points counts, money amounts kept as
 * strings, display texts and a nested withdraw object. The constructor sets id to 1 through
 * a(int), so every instance carries the same primary key and storing another one targets the same
 * row, replacing it under copyToRealmOrUpdate. The single-letter accessors pair with fields, for
 * example b(int) writes gold while ar_ and getGold read it. delete removes the nested withdraw
 * object before the account.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.fw;
import io.realm.internal.RealmObjectProxy;

public class MyAccount extends RealmObject implements Deletable, fw {
    /**
     * Gson builds objects through the no-arg constructor, so a parsed account also starts at id 1
     * unless its JSON has an id key.
     */
    @PrimaryKey
    public int id;
    @SerializedName("gold")
    public int gold;
    /**
     * minmoney and usemoney are amounts kept as text; a(String)/e() and b(String)/f() write and
     * read them.
     */
    @SerializedName("minmoney")
    public String minmoney;
    @SerializedName("withdraw")
    public MyAccountWithdraw withdraw;
    @SerializedName("usemoney")
    public String usemoney;
    /**
     * c(int) writes points, read by d() and getPoints.
     */
    @SerializedName("jifen")
    public int points;
    @SerializedName("text")
    public String text;
    @SerializedName("bound")
    public String bound;
    @SerializedName("target")
    public String target;
    @SerializedName("coupon_text")
    public String couponText;

    public MyAccount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
        this.a(1);
    }

    @Override
    public void delete() {
        // The withdraw object is removed first because after deleteFromRealm on the account i()
        // can no longer be read.
        if(i()!=null)
        i().deleteFromRealm();
        deleteFromRealm();
    }

    @Override
    public void a(int code) {
        this.id = code;
    }

    @Override
    public void a(MyAccountWithdraw info) {
        this.withdraw = info;
    }

    @Override
    public void a(String s) {
        this.minmoney = s;
    }

    @Override
    public int ar_() {
        return gold;
    }

    @Override
    public int b() {
        return id;
    }

    @Override
    public void b(int code) {
        this.gold = code;
    }

    @Override
    public void b(String s) {
        this.usemoney = s;
    }

    @Override
    public void c(int code) {
        this.points = code;
    }

    /**
     * c(String)/g() pair on text, d(String)/h() on bound, f(String)/k() on target, e(String)/j()
     * on couponText.
     */
    @Override
    public void c(String s) {
        this.text = s;
    }

    @Override
    public int d() {
        return points;
    }

    @Override
    public void d(String s) {
        this.bound = s;
    }

    @Override
    public String e() {
        return minmoney;
    }

    @Override
    public void e(String s) {
        this.couponText=s;
    }

    @Override
    public String f() {
        return usemoney;
    }

    @Override
    public void f(String s) {
        this.target = s;
    }

    @Override
    public String g() {
        return text;
    }

    @Override
    public String h() {
        return bound;
    }

    @Override
    public MyAccountWithdraw i() {
        return withdraw;
    }

    @Override
    public String j() {
        return couponText;
    }

    @Override
    public String k() {
        return target;
    }

    public int getGold() {
        return gold;
    }

    public int getPoints() {
        return points;
    }

    /**
     * No SerializedName and no single-letter accessor, unlike the fields above; Gson matches it by
     * the field name status.
     */
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
