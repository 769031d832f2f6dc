/*
 * Realm- and Gson-mapped user account record: user id and name, password, token and imToken, an
 * AppConfig from "sysinit", mobile, gender and setInfo, keyed in Realm by localId. The constructor
 * fixes localId to 1. The single-letter methods and four bean-style getters only read or write
 * fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fm;
import io.realm.internal.RealmObjectProxy;

public class UserAccount extends RealmObject implements fm {

    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;
    @SerializedName("password")
    public String password;
    @SerializedName("token")
    public String token;
    @SerializedName("imtoken")
    public String imToken;

    @io.realm.annotations.PrimaryKey
    public int localId;

    @SerializedName("sysinit")
    public AppConfig sysInit;
    @SerializedName("mobile")
    public String mobile;

    @SerializedName("gender")
    public int gender;
    @SerializedName("setinfo")
    public int setInfo;

    public UserAccount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance gets localId 1 through a(int), after context injection. Since localId
        // is the primary key, all objects left at 1 share one key, so Realm holds at most one such
        // row.
        a(1);
    }

    @Override
    public int a() {
        return localId;
    }

    @Override
    public void a(int localId) {
        this.localId = localId;
    }

    @Override
    public void a(AppConfig sysInit) {
        this.sysInit = sysInit;
    }

    /**
     * The a and b overloads cross fields: a() is localId and a(String) sets userId; b() is userId,
     * b(String) sets userName, and b(int) sets setInfo, whose getter is g().
     */
    @Override
    public void a(String userId) {
        this.userId = userId;
    }

    @Override
    public String am_() {
        return userName;
    }

    @Override
    public String b() {
        return userId;
    }

    @Override
    public void b(int setInfo) {
        this.setInfo = setInfo;
    }

    @Override
    public void b(String userName) {
        this.userName = userName;
    }

    /**
     * c(int) sets gender, which h() reads back; userName is read by am_().
     */
    @Override
    public void c(int gender) {
        this.gender = gender;
    }

    @Override
    public void c(String password) {
        this.password = password;
    }

    @Override
    public String d() {
        return password;
    }

    @Override
    public void d(String token) {
        this.token = token;
    }

    @Override
    public String e() {
        return token;
    }

    @Override
    public void e(String imToken) {
        this.imToken = imToken;
    }

    @Override
    public String f() {
        return imToken;
    }

    @Override
    public void f(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public int g() {
        return setInfo;
    }

    @Override
    public int h() {
        return gender;
    }

    @Override
    public AppConfig i() {
        return sysInit;
    }

    @Override
    public String j() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public int getSetInfo() {
        return setInfo;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
