/*
 * Compact sender profile for messages. fromUserInfo builds it from a full UserProfile, copying the
 * id, nickname, gender and vip and taking wealth from the rich level.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserProfile;

import java.io.Serializable;

public class FromUserinfo implements Serializable{

    /**
     * profile must not be null, because it is dereferenced at once.
     */
    public static FromUserinfo fromUserInfo(UserProfile profile) {
        FromUserinfo fromUserinfo = new FromUserinfo();
        fromUserinfo.gender = profile.gender;
        fromUserinfo.nickname = profile.nickname;
        fromUserinfo.userId = profile.userId;
        fromUserinfo.vip = profile.vip;
        // richLevel may be null; wealth then stays 0 instead of throwing.
        if (profile.richLevel != null) {
            fromUserinfo.wealth = profile.richLevel.level;
        }
        return fromUserinfo;
    }

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public int gender;

    @SerializedName("wealth")
    public int wealth;

    @SerializedName("vip")
    public int vip;
}
