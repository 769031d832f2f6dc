/*
 * Gson wrapper that reads voice members from a "data" array, where VoiceMemberList uses a "list"
 * key.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceMemberResponse {
  @SerializedName("data")
  public List<VoiceMember> members;
}
