/*
 * Realm-stored profile of a sending user, filled by Gson, with text fields and two string lists of
 * icon references. Its single-letter methods read and write the same public fields, so a value
 * changed through either route is seen by the other.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ga;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class PlacementSenduser extends RealmObject implements ga{
    @SerializedName("userid")
    public String userid;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("username")
    public String username;
    @SerializedName("right_icons")
    public RealmList<String>  rightIcons;
    @SerializedName("icons")
    public RealmList<String> icons;

    public PlacementSenduser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    /**
     * a/a(String) pair on avatar, b/b(String) on userid, d/d(String) on nickname.
     */
    @Override
    public String a() {
        return avatar;
    }
    /**
     * a(RealmList) sets icons while b(RealmList) sets rightIcons; e() and f() read them back in
     * that same order.
     */
    @Override
    public void a(RealmList c) {
        this.icons = c;
    }
    @Override
    public void a(String i) {
        this.avatar = i;
    }
    /**
     * as_ returns username, whose setter is c(String).
     */
    @Override
    public String as_() {
        return username;
    }
    @Override
    public String b() {
        return this.userid;
    }
    @Override
    public void b(RealmList c) {
        this.rightIcons = c;
    }
    @Override
    public void b(String i) {
        this.userid = i;
    }
    @Override
    public void c(String info) {
        this.username = info;
    }
    @Override
    public String d() {
        return this.nickname;
    }
    @Override
    public void d(String s) {
        this.nickname = s;
    }
    @Override
    public RealmList e() {
        return this.icons;
    }
    @Override
    public RealmList f() {
        return this.rightIcons;
    }
}
