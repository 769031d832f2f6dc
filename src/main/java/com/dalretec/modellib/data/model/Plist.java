/*
 * Realm-stored media entry for a user, filled by Gson, holding ids, status, weight, creation date
 * and description, all as strings, plus three addresses: a photo, an avatar video and that video's
 * still. Each single-letter pair reads and writes one field, and the named getters at the end are
 * plain reads of the same three address fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.gc;
import io.realm.internal.RealmObjectProxy;

public  class Plist   extends RealmObject implements gc{

    /**
     * Dates, status and weight are strings, so sorting on them compares text: "10" sorts before
     * "9".
     */
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("id")
    public String id;
    @SerializedName("status")
    public String status;
    @SerializedName("userid")
    public String userid;
    @SerializedName("weight")
    public String weight;
    @SerializedName("src")
    public String src;
    @SerializedName("description")
    public String description;
    @SerializedName("avatar_video")
    public String avatarVideo;
    @SerializedName("avatar")
    public String avatar;

    public Plist() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    /**
     * a/a(String) pair on id, b/b(String) on userid.
     */
    @Override
    public String a() {
       return this.id;
    }

    @Override
    public void a(String s) {
        this.id = s;
    }

    /**
     * at_ reads description, which c(String) writes.
     */
    @Override
    public String at_() {
        return this.description;
    }

    @Override
    public String b() {
        return this.userid;
    }

    @Override
    public void b(String s) {
        this.userid = s;
    }

    @Override
    public void c(String s) {
        this.description = s;
    }

    /**
     * From d to i each letter names a getter and setter for one field: d src, e avatarVideo, f
     * avatar, g weight, h status, i createDate.
     */
    @Override
    public String d() {
        return this.src;
    }

    @Override
    public void d(String s) {
        this.src = s;
    }

    @Override
    public String e() {
        return this.avatarVideo;
    }

    @Override
    public void e(String s) {
        this.avatarVideo = s;
    }

    @Override
    public String f() {
        return this.avatar;
    }

    @Override
    public void f(String s) {
        this.avatar = s;
    }

    @Override
    public String g() {
        return this.weight;
    }

    @Override
    public void g(String s) {
        this.weight = s;
    }

    @Override
    public String h() {
        return this.status;
    }

    @Override
    public void h(String s) {
        this.status = s;
    }

    @Override
    public String i() {
        return this.createDate;
    }

    @Override
    public void i(String s) {
        this.createDate = s;
    }

    /** The photo address (src). */
    public String getPhotoUrl() {
        return src;
    }

    /** The video of an avatar-video entry (avatar_video); empty for a plain photo. */
    public String getVideoUrl() {
        return avatarVideo;
    }

    /** The still shown for an avatar-video entry (avatar). */
    public String getVideoThumbUrl() {
        return avatar;
    }
}
