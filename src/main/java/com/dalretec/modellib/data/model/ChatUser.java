/*
 * Realm-persisted, Gson-parsed record of one chat partner: profile fields, the last message text
 * and time, an unread count kept as a string, and a list of MsgIconInfo tags. Each overridden
 * method only reads or writes a single field. The single-letter getter and setter names do not
 * pair up by letter in every case, so check the body before calling one.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.fg;
import io.realm.internal.RealmObjectProxy;

public class ChatUser extends RealmObject implements fg {

    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("avatar_l")
    public String avatarLarge;
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public String age;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("love")
    public String love;
    /** 最后一条聊天记录*/
    @SerializedName("lastmsg")
    public String lastMsg;
    /**
     * Kept as the raw JSON string, so callers must parse it before any arithmetic; a missing key
     * leaves it null.
     */
    @SerializedName("unreadmsgnum")
    public String unreadMsgNum;
    @SerializedName("tags")
    public RealmList<MsgIconInfo> tags;
    @SerializedName("lasttime")
    public String lastTime;

    /**
     * The context is injected only when the runtime object is a Realm proxy subclass; a plain new
     * ChatUser() skips this and stays unmanaged.
     */
    public ChatUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return userId;
    }

    @Override
    public void a(int gender) {
        this.gender = gender;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked when it is assigned to tags.
     */
    @Override
    public void a(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void a(String userId) {
        this.userId = userId;
    }

    @Override
    public String al_() {
        return nickname;
    }

    @Override
    public String b() {
        return userName;
    }

    @Override
    public void b(String userName) {
        this.userName = userName;
    }

    /**
     * c(String) sets nickname, which al_() reads back. From f(String) through j(String), each
     * setter writes the field the next letter's getter returns; for example, f(String) sets age,
     * which g() reads. k(String) sets lastTime, which m() reads, while l() returns tags.
     */
    @Override
    public void c(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String d() {
        return avatar;
    }

    @Override
    public void d(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String e() {
        return avatarLarge;
    }

    @Override
    public void e(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    @Override
    public int f() {
        return gender;
    }

    @Override
    public void f(String age) {
        this.age = age;
    }

    @Override
    public String g() {
        return age;
    }

    @Override
    public void g(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String h() {
        return birthday;
    }

    @Override
    public void h(String love) {
        this.love = love;
    }

    @Override
    public String i() {
        return love;
    }

    @Override
    public void i(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    @Override
    public String j() {
        return lastMsg;
    }

    @Override
    public void j(String unreadMsgNum) {
        this.unreadMsgNum = unreadMsgNum;
    }

    @Override
    public String k() {
        return unreadMsgNum;
    }

    @Override
    public void k(String lastTime) {
        this.lastTime = lastTime;
    }

    @Override
    public RealmList l() {
        return tags;
    }

    @Override
    public String m() {
        return lastTime;
    }
}
