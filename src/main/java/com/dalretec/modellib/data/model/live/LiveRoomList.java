/*
 * Gson wrapper that reads the "data" array of a room-list reply into LiveRoomDetail objects.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRoomList {
  @SerializedName("data")
  public List<LiveRoomDetail> rooms;
}
