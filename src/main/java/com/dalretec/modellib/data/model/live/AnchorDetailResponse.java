/*
 * Gson model for an anchor detail reply. The JSON object under the "data" key becomes the nested
 * AnchorDetail, which holds the anchor's profile, share info, follow flag, tag images and a list
 * of recommended rooms. Fields missing from the reply stay null or 0.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ImageInfo;

import java.util.List;

public class AnchorDetailResponse {
  @SerializedName("data")
  public AnchorDetail anchorDetail;

  public static class AnchorDetail {
    @SerializedName("userid")
    public String userId;
    @SerializedName("share")
    public LiveShareInfo share;
    @SerializedName("username")
    public String username;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("viplevel")
    public String vipLevel;
    @SerializedName("xingguang")
    public AnchorInfo starLight;
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public String age;
    /**
     * Kept as the raw integer from the reply. Nothing here turns it into a boolean.
     */
    @SerializedName("isfollow")
    public int isFollow;
    @SerializedName("address")
    public String address;
    @SerializedName("tags")
    public List<ImageInfo> tags;
    /**
     * Each entry is a LiveRoom with its own keys, including the upper-case "ID".
     */
    @SerializedName("recommend")
    public List<LiveRoom> recommend;
  }
}
