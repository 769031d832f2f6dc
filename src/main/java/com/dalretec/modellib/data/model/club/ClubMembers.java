/*
 * Pairs one ClubInfo with the MemberInfo list read from "members_info"; the list is null when that
 * key is absent.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubMembers {

    /**
     * clubInfo
     */
    @SerializedName("club_info")
    public ClubInfo clubInfo;

    /**
     * membersInfo
     */
    @SerializedName("members_info")
    public List<MemberInfo> membersInfo;
}
