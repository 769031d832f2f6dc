/*
 * Gson model for one entry in a ranking, holding a user's identity, star-light info, a day-ranking
 * image and a role name.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ImageInfo;

public class RankUser {
    @SerializedName("userid")
    public String userId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("xingguang")
    public AnchorInfo starLight;
    /**
     * Parsed as an ImageInfo object rather than a number, so the day ranking arrives as image
     * data.
     */
    @SerializedName("ranking_day")
    public ImageInfo rankingDay;
    @SerializedName("rolename")
    public String roleName;
}
