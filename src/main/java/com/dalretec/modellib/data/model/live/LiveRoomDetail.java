/*
 * Gson model for a full live room, as listed under the "data" key of LiveRoomList. It carries the
 * room and message-room ids, play url, host identity, viewer count and star-light info. It also
 * holds icon urls and the users currently connected on the mic.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRoomDetail {
  @SerializedName("ID")
  public String liveId;
  @SerializedName("roomid")
  public String roomId;
  @SerializedName("msgroomid")
  public String msgRoomId;
  @SerializedName("playurl")
  public String playUrl;
  @SerializedName("roomname")
  public String roomName;
  @SerializedName("username")
  public String username;
  @SerializedName("nickname")
  public String nickname;
  @SerializedName("avatar")
  public String avatar;
  @SerializedName("userid")
  public String userId;
  @SerializedName("city")
  public String city;
  @SerializedName("usernum")
  public String userNum;
  /**
   * Parsed as an AnchorInfo object, the same type used by AnchorDetail and RankUser for this key.
   */
  @SerializedName("xingguang")
  public AnchorInfo starLight;
  @SerializedName("pic")
  public String pic;
  @SerializedName("cover")
  public String cover;
  @SerializedName("live_category")
  public String liveCategory;
  @SerializedName("target")
  public String target;
  @SerializedName("right_icons")
  public List<String> rightIcons;
  /**
   * Each entry carries only an avatar and a user id, so any other detail about connected users has
   * to come from elsewhere.
   */
  @SerializedName("con_list")
  public List<MicUser> conList;
}
