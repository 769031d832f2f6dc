/*
 * Gson model for one user's voice state. It holds a numeric uid, a state code, the voice id, an
 * anchor flag, a nested profile and a speaking-ban flag.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class VoiceUserState {
  @SerializedName("uid")
  public int uid;
  @SerializedName("state")
  public int state;
  @SerializedName("voice_id")
  public String voiceId;
  @SerializedName("isAnchor")
  public boolean isAnchor;
  @SerializedName("profile")
  public UserProfile profile;
  @SerializedName("ban_speak")
  public int banSpeak;
}
