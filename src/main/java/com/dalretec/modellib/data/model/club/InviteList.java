package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 邀请好友-list
 */
public class InviteList {

    /**
     * inviteList
     */
    @SerializedName("invite_list")
    public List<InviteItem> inviteList;
}
