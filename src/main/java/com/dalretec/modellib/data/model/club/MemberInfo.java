/*
 * Club member record that Gson fills from JSON. It also carries type and selected, which code can
 * set locally. The int constructor creates an entry with only type set, and the no-argument
 * constructor builds an empty one.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberInfo {

    /**
     * Every other field keeps its default: selected is false, and the strings and icons are null.
     */
    public MemberInfo(int type) {
        this.type = type;
    }

    public MemberInfo() {
    }

    /**
     * Primitive int, so JSON without "type" yields 0, which equals MemberType.ROLE_FIRST.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("selected")
    public boolean selected;

    /**
     * roomId
     */
    @SerializedName("roomid")
    public String roomId;

    /**
     * isOwner
     */
    @SerializedName("isowner")
    public String isOwner;

    /**
     * userId
     */
    @SerializedName("userid")
    public String userId;

    /**
     * username
     */
    @SerializedName("username")
    public String username;

    /**
     * nickname
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * avatar
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * gender
     */
    @SerializedName("gender")
    public String gender;

    /**
     * age
     */
    @SerializedName("age")
    public String age;

    /**
     * signtext
     */
    @SerializedName("signtext")
    public String signtext;

    /**
     * icons
     */
    @SerializedName("icons")
    public List<String> icons;

    /**
     * Interface constants are implicitly public static final: ROLE_FIRST is 0, ROLE_SECOND is 1
     * and ROLE_THIRD is 2.
     */
    public interface MemberType {
        int ROLE_FIRST = 0;
        int ROLE_SECOND = 1;
        int ROLE_THIRD = 2;
    }
}
