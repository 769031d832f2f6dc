/*
 * Gson model for the reply to starting a live broadcast. The "data" object becomes StartLiveInfo,
 * which convertToCommonInfo maps onto the LiveCommonInfo shape used for room state. Both classes
 * implement Serializable, so an instance can be passed as a serialized value.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartLiveResult implements Serializable{

  @SerializedName("data")
  public StartLiveInfo liveInfo;

  public static class StartLiveInfo implements Serializable{
    @SerializedName("ID")
    public String liveId;
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("msgroomid")
    public String msgRoomId;
    @SerializedName("share")
    public LiveShareInfo share;
    /**
     * This is the only address in the reply, and convertToCommonInfo copies it into both the play
     * and push urls.
     */
    @SerializedName("pushaddr")
    public String pushAddr;
    @SerializedName("notice")
    public String notice;
    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldnumPlaceholder;
    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;
    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;

    /**
     * Returns null for null input. Otherwise it copies the ids, notice and red-packet placeholders
     * into a new LiveCommonInfo. The share field has no counterpart set here and is dropped.
     */
    public static LiveCommonInfo convertToCommonInfo(StartLiveInfo startLiveInfo) {
      LiveCommonInfo liveCommonInfo = null;
      if (startLiveInfo != null) {
        liveCommonInfo = new LiveCommonInfo();
        liveCommonInfo.id = startLiveInfo.liveId;
        liveCommonInfo.msgRoomId = startLiveInfo.msgRoomId;
        liveCommonInfo.roomId = startLiveInfo.roomId;
        liveCommonInfo.notice = startLiveInfo.notice;
        liveCommonInfo.redpackGoldnumPlaceholder = startLiveInfo.redpackGoldnumPlaceholder;
        liveCommonInfo.redpackNumPlaceholder = startLiveInfo.redpackNumPlaceholder;
        liveCommonInfo.redpackRemarkPlaceholder = startLiveInfo.redpackRemarkPlaceholder;
        // The reply has no separate play address, so playUrl and pushUrl both receive pushAddr.
        // Code that reads playUrl from this result therefore gets the push address.
        liveCommonInfo.playUrl = startLiveInfo.pushAddr;
        liveCommonInfo.pushUrl = startLiveInfo.pushAddr;
      }
      return liveCommonInfo;
    }
  }

}
