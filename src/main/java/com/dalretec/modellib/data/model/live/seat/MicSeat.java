/*
 * Gson model for one mic seat: its location, the occupant's numeric uid and string user id, audio
 * and video flags and statuses, mute and dice values, and a nested UserProfile.
 * RoleItem.listFromRoomAndSeats treats a seat as occupied only when uid is nonzero, userId is
 * non-empty and userInfo is present.
 */
package com.dalretec.modellib.data.model.live.seat;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.UserProfile;

public class MicSeat {
  @SerializedName("location")
  public int location;
  /**
   * A uid of 0 makes RoleItem skip the seat, whatever the other fields hold.
   */
  @SerializedName("uid")
  public int uid;
  @SerializedName("isaudio")
  public int isAudio;
  @SerializedName("isvideo")
  public int isVideo;

  @SerializedName("vedio_status")
  public String vedioStatus;
  @SerializedName("audio_status")
  public String audioStatus;
  @SerializedName("id")
  public String id;
  @SerializedName("userid")
  public String userId;
  @SerializedName("ban_speak")
  public int banSpeak;
  @SerializedName("status")
  public String status;
  @SerializedName("avatar")
  public String avatar;
  /**
   * RoleItem.fromSeat takes the avatar and nickname from here but the user id from the seat's own
   * userId field.
   */
  @SerializedName("userinfo")
  public UserProfile userInfo;

  @SerializedName("videoMuted")
  public boolean videoMuted;

  @SerializedName("dicePoint")
  public int dicePoint;

  @SerializedName("voice_id")
  public String voiceId;

  @SerializedName("live_type")
  public String liveType;

}
