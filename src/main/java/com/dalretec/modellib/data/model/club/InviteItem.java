package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

import java.util.List;

/**
 * 邀请好友-item
 */
public class InviteItem {

    /**
     * userId
     */
    @SerializedName("userid")
    public String userId;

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
     * id
     */
    @SerializedName("id")
    public String id;

    /**
     * icons
     */
    @SerializedName("icons")
    public List<String> icons;

    /**
     * describe
     */
    @SerializedName("describe")
    public String describe;

    /**
     * inviteStatus
     */
    @SerializedName("invite_status")
    public String inviteStatus;

    /**
     * buttons
     */
    @SerializedName("button")
    public List<ButtonInfo> buttons;
}
