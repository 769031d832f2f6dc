/*
 * Realm-stored row for a recent conversation list, filled by Gson: display texts with newer
 * variants, room ids, a navigation target, markers, two unread counts and the latest nim time and
 * content. Each single-letter method reads or writes exactly one of these public fields, but a
 * setter and its matching getter often use different letters, so the pairings below matter when
 * changing one side.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.gj;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class RecentHeaderInfo extends RealmObject implements gj {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("name")
    public String name;
    /**
     * Kept as text, not a number.
     */
    @SerializedName("headcount")
    public String headcount;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("target")
    public String target;
    @SerializedName("dot")
    public String dot;
    @SerializedName("is_their")
    public String isTheir;
    @SerializedName("photo_frame")
    public String photoFrame;
    @SerializedName("name_new")
    public String nameNew;
    @SerializedName("subtitle_new")
    public String subtitleNew;
    /**
     * unread and nimUnread are separate counters and default to 0 when their keys are missing;
     * nothing here adds them together.
     */
    @SerializedName("unread")
    public int unread;
    @SerializedName("icons")
    public RealmList<String> icons;
    @SerializedName("roomid_list")
    public RealmList<String> roomIdList;
    /**
     * A long, so values past int range fit.
     */
    @SerializedName("nim_time")
    public long nimTime;
    @SerializedName("nim_content")
    public String nimContent;
    @SerializedName("nimUnread")
    public int nimUnread;

    public RecentHeaderInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    /**
     * a/a(String) pair on name, b/b(String) on subtitle, d/d(String) on roomId.
     */
    @Override
    public String a() {
        return name;
    }

    /**
     * a(int) writes unread, read by e(); b(int) writes nimUnread, read by q().
     */
    @Override
    public void a(int unread) {
        this.unread = unread;
    }

    /**
     * Stores nimTime, read back by o().
     */
    @Override
    public void a(long nimTime) {
        this.nimTime = nimTime;
    }

    /**
     * a(RealmList) sets icons, read by m(); b(RealmList) sets roomIdList, read by n().
     */
    @Override
    public void a(RealmList icons) {
        this.icons = icons;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    /**
     * Reads avatar, which c(String) writes.
     */
    @Override
    public String aw_() {
        return avatar;
    }

    @Override
    public String b() {
        return subtitle;
    }

    @Override
    public void b(int nimUnread) {
        this.nimUnread = nimUnread;
    }

    @Override
    public void b(RealmList roomIdList) {
        this.roomIdList = roomIdList;
    }

    @Override
    public void b(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void c(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String d() {
        return roomId;
    }

    @Override
    public void d(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int e() {
        return unread;
    }

    /**
     * e(String) writes dot, which f() returns; f(String) in turn writes target, which g() returns.
     */
    @Override
    public void e(String v) {
        this.dot = v;
    }

    @Override
    public String f() {
        return dot;
    }

    @Override
    public void f(String target) {
        this.target = target;
    }

    @Override
    public String g() {
        return this.target;
    }

    /**
     * g(String)/h() pair on isTheir, h(String)/i() on headcount.
     */
    @Override
    public void g(String isTheir) {
        this.isTheir=isTheir;
    }

    @Override
    public String h() {
        return this.isTheir;
    }

    @Override
    public void h(String headcount) {
        this.headcount = headcount;
    }

    @Override
    public String i() {
        return this.headcount;
    }

    /**
     * i(String)/j(), j(String)/k() and k(String)/l() cover photoFrame, nameNew and subtitleNew in
     * turn.
     */
    @Override
    public void i(String val) {
        this.photoFrame = val;
    }

    @Override
    public String j() {
        return this.photoFrame;
    }

    @Override
    public void j(String val) {
        this.nameNew = val;
    }
    @Override
    public String k() {
        return this.nameNew;
    }

    @Override
    public void k(String val) {
        this.subtitleNew = val;
    }

    @Override
    public String l() {
        return this.subtitleNew;
    }

    /**
     * Writes nimContent, read by p(), not by l().
     */
    @Override
    public void l(String nimContent) {
        this.nimContent=nimContent;
    }

    @Override
    public RealmList m() {
        return icons;
    }

    @Override
    public RealmList  n() {
        return roomIdList;
    }

    @Override
    public long o() {
        return nimTime;
    }

    @Override
    public String p() {
        return nimContent;
    }

    @Override
    public int q() {
        return nimUnread;
    }
}
