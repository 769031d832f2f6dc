/*
 * Gson model for a user info reply. The "data" object becomes UserInfo2, with profile fields,
 * share info, follow flag, tags and a points value. Absent keys leave fields null or 0.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ImageInfo;

import java.util.List;

public class UserInfoResponse {
  @SerializedName("data")
  public UserInfo2 userInfo;
  public static class UserInfo2 {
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
    @SerializedName("usernum")
    public String userNum;
    @SerializedName("timelong")
    public String timeLong;
    /**
     * Unlike the AnchorInfo used for this key elsewhere, this field is a float. Gson fills it only
     * when the JSON value is a number.
     */
    @SerializedName("xingguang")
    public float starLight;
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public String age;
    /**
     * Raw integer follow flag, kept as sent.
     */
    @SerializedName("isfollow")
    public int isFollow;
    @SerializedName("address")
    public String address;
    @SerializedName("tags")
    public List<ImageInfo> tags;
    @SerializedName("jifen")
    public String jifen;
  }
}
