/*
 * Gson wrapper that reads the members of a voice room from a "list" array.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceMemberList {
  @SerializedName("list")
  public List<VoiceMember> members;
}
