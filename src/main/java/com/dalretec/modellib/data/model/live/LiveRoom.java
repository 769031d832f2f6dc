/*
 * Gson model for one live room entry, such as an item in an anchor's recommend list. Every value,
 * numeric ones and status included, is kept as the raw JSON string.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveRoom {
  /**
   * Read from the upper-case "ID" key, while the other keys here are lower case.
   */
  @SerializedName("ID")
  public String liveId;
  @SerializedName("playaddr")
  public String playAddr;
  @SerializedName("roomid")
  public String roomId;
  @SerializedName("userid")
  public String userId;
  @SerializedName("status")
  public String status;
  @SerializedName("gender")
  public String gender;
  @SerializedName("usernum")
  public String userNum;
  @SerializedName("live_category")
  public String liveCategory;
  @SerializedName("nickname")
  public String nickname;
  @SerializedName("avatar")
  public String avatar;
  @SerializedName("age")
  public String age;
  @SerializedName("cover")
  public String cover;
}
