/*
 * Realm-storable guardian summary filled by Gson, holding text fields, two int counters, a
 * nullable flag and an Icon child object. Its delete() removes the Icon before removing the row
 * itself, and UserProfile.delete() calls it for the profile's "guardian" link. The other members
 * are plain accessors.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmObject;

public class GuardianInfo extends RealmObject implements Deletable {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("description")
    public String description;

    @SerializedName("guardscore")
    public int guardScore;

    /**
     * A boxed Integer, so an absent "is_angel" stays null and can be told apart from an explicit
     * 0. Unboxing getIsAngel() into an int throws NullPointerException in that case.
     */
    @SerializedName("is_angel")
    public Integer isAngel;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("icon")
    public Icon icon;

    @SerializedName("freecall")
    public int freeCall;

    @Override
    public void delete() {
        // The icon must be read before deleteFromRealm() below, because the fields of a deleted
        // managed object can no longer be read.
        if (getIcon() != null) getIcon().deleteFromRealm();
        deleteFromRealm();
    }

    public void setGuardScore(int guardScore) {
        this.guardScore = guardScore;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setIsAngel(Integer isAngel) {
        this.isAngel = isAngel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGuardScore() {
        return guardScore;
    }

    public Integer getIsAngel() {
        return isAngel;
    }

    public void setFreeCall(int freeCall) {
        this.freeCall = freeCall;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public int getFreeCall() {
        return freeCall;
    }

}
