/*
 * Gson model of a user as shown in messages. Two factories build it from a UserProfile or a
 * RoleItem, copying only the fields each source provides.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.seat.RoleItem;

import java.io.Serializable;
import java.util.List;

public class MsgUserInfo implements Serializable {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public int gender;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("wealth")
    public String wealth;
    @SerializedName("charm_level")
    public String charmLevel;
    @SerializedName("userid")
    public String userId;
    @SerializedName("vip")
    public int vip;
    @SerializedName("icons")
    public List<String> icons;

    /**
     * Returns null for a null profile. Rich and charm levels become strings through String.valueOf
     * of getLevel, so a level of 12 gives "12". Each stays null when the profile has no level
     * object, and icons are never set.
     */
    public static MsgUserInfo fromProfile(UserProfile profile) {
        if (profile == null) {
            return null;
        }
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.gender = profile.getGender();
        msgUserInfo.nickname = profile.getNickname();
        msgUserInfo.avatar = profile.getAvatar();
        msgUserInfo.userId = profile.getUserId();
        msgUserInfo.vip = profile.getVip();
        if (profile.getRichLevel() != null) {
            msgUserInfo.wealth = String.valueOf(profile.getRichLevel().getLevel());
        }
        if (profile.getCharmLevel() != null) {
            msgUserInfo.charmLevel = String.valueOf(profile.getCharmLevel().getLevel());
        }
        return msgUserInfo;
    }

    /**
     * Copies only nickname, avatar and userId, so gender and vip stay 0 and wealth, charmLevel and
     * icons stay null. roleItem must not be null.
     */
    public static MsgUserInfo fromLiveUser(RoleItem roleItem) {
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.nickname = roleItem.nickname;
        msgUserInfo.avatar = roleItem.avatar;
        msgUserInfo.userId = roleItem.userId;
        return msgUserInfo;
    }
}
