/*
 * Club header data read by Gson: three strings plus a nested ButtonInfo from the "button" key.
 * Absent keys stay null.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class ClubHeader {

    /**
     * clubAvatar
     */
    @SerializedName("club_avatar")
    public String clubAvatar;

    /**
     * describe
     */
    @SerializedName("describe")
    public String describe;

    /**
     * title
     */
    @SerializedName("title")
    public String title;

    /**
     * button
     */
    @SerializedName("button")
    public ButtonInfo button;
}
