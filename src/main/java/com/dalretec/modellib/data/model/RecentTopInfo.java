/*
 * Realm-stored entry for the top strip of a recent list: name, icon, user id, navigation target,
 * two markers and two unread counts. Its single-letter methods each touch one field, but a setter
 * and its matching getter often use different letters.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.gl;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class RecentTopInfo extends RealmObject implements gl {
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;
    @SerializedName("userid")
    public String userid;
    @SerializedName("target")
    public String target;
    @SerializedName("dot")
    public String dot;
    @SerializedName("is_their")
    public String isTheir;
    @SerializedName("unread")
    public int unread;
    @SerializedName("nimUnread")
    public int nimUnread;

    public RecentTopInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    /**
     * a/a(String) pair on name, b/b(String) on icon, ax_/c(String) on userid, d/d(String) on
     * target.
     */
    @Override
    public String a() {
        return name;
    }

    /**
     * a(int) writes unread, read by e(); b(int) writes nimUnread, read by f().
     */
    @Override
    public void a(int unread) {
        this.unread = unread;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String ax_() {
        return userid;
    }

    @Override
    public String b() {
        return icon;
    }

    @Override
    public void b(int nimUnread) {
        this.nimUnread = nimUnread;
    }

    @Override
    public void b(String icon) {
        this.icon = icon;
    }

    @Override
    public void c(String userid) {
        this.userid = userid;
    }

    @Override
    public String d() {
        return target;
    }

    @Override
    public void d(String target) {
        this.target = target;
    }

    @Override
    public int e() {
        return unread;
    }
    /**
     * e(String) writes dot, read by g(); f(String) writes isTheir, read by h().
     */
    @Override
    public void e(String v) {
        this.dot = v;
    }
    @Override
    public int f() {
        return nimUnread;
    }

    @Override
    public void f(String isTheir) {
        this.isTheir=isTheir;
    }

    @Override
    public String g() {
        return this.dot;
    }

    @Override
    public String h() {
        return this.isTheir;
    }
}
