/*
 * Builds the role entries that can be picked from a user summary, a room, or a list of mic seats.
 * The anchor or seat-0 occupant gets a fixed host label, the room fallback gets a fixed owner
 * label, and every other entry uses its nickname as the role name. listFromRoomAndSeats combines
 * fromSeat and fromRoom, and room info is used only when no seat qualifies.
 */
package com.dalretec.modellib.data.model.live.seat;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.room.UserSummary;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoleItem {

  @SerializedName("roleName")
  public String roleName;
  @SerializedName("avatar")
  public String avatar;
  @SerializedName("nickname")
  public String nickname;
  @SerializedName("userid")
  public String userId;
  @SerializedName("selected")
  public boolean selected;

  /**
   * Returns null for a null summary. Otherwise it returns an immutable one-element list, so adding
   * to the result throws UnsupportedOperationException.
   */
  public static List<RoleItem> listFromUserSummary(UserSummary userSummary,
      boolean isAnchor) {
    RoleItem roleItem = fromUserSummary(userSummary, isAnchor);
    return roleItem == null ? null
        : Collections.singletonList(roleItem);
  }

  public static RoleItem fromUserSummary(UserSummary userSummary, boolean isAnchor) {
    RoleItem roleItem = null;
    if (userSummary != null) {
      roleItem = new RoleItem();
      roleItem.avatar = userSummary.getAvatar();
      roleItem.nickname = userSummary.getNickname();
      // An anchor gets the fixed host label, and anyone else gets their nickname as the role name.
      roleItem.roleName = isAnchor ? "主持人" : userSummary.getNickname();
      roleItem.userId = userSummary.getUserId();
      // Entries built from a user summary start selected.
      roleItem.selected = true;
    }
    return roleItem;
  }

  /**
   * Always returns a list, never null. Qualifying non-host seats come first in seat order,
   * followed by the seat-0 occupant if present. The room owner is added only when the list would
   * otherwise be empty. For seats [A at 0, B at 1, C at 2 with uid 0] the result is [B, A]. With a
   * null seat list and non-null room info, it is the single room item.
   */
  public static List<RoleItem> listFromRoomAndSeats(LiveCommonInfo roomInfo,
      List<MicSeat> seatList) {
    List<RoleItem> list = new ArrayList<>();
    // Built up front but added only by the empty-list fallback below.
    RoleItem hostItem = fromRoom(roomInfo);
    if (seatList != null) {
      RoleItem seatHostItem = null;
      for (int i = 0; i < seatList.size(); i++) {
        MicSeat seat = seatList.get(i);
        // Skips empty entries: a null seat, a seat without a profile, or a uid of 0.
        if (seat == null || seat.userInfo == null || seat.uid == 0) {
          continue;
        }
        if (TextUtils.isEmpty(seat.userId)) {
          continue;
        }
        // The list position decides the role, not seat.location. Index 0 gets the host label and
        // is held back so it can be added after the other seats.
        if (i == 0) {
          seatHostItem = fromSeat(seat, true);
        } else {
          RoleItem seatItem = fromSeat(seat, false);
          if (seatItem != null) {
            list.add(seatItem);
          }
        }
      }
      if (seatHostItem != null) {
        list.add(seatHostItem);
      }
    }
    // When no seat qualifies, the room owner stands in, so the result is empty only if roomInfo is
    // null too.
    if (list.size() == 0 && hostItem != null) {
      list.add(hostItem);
    }
    return list;
  }

  /**
   * Returns null when the seat or its profile is null. Unlike the other factories, it leaves
   * selected false.
   */
  public static RoleItem fromSeat(MicSeat seat, boolean isAnchor) {
    RoleItem roleItem = null;
    if (seat != null) {
      UserProfile userSummary = seat.userInfo;
      if (userSummary != null) {
        roleItem = new RoleItem();
        roleItem.avatar = userSummary.avatar;
        roleItem.nickname = userSummary.nickname;
        roleItem.roleName = isAnchor ? "主持人" : userSummary.nickname;
        // The user id comes from the seat rather than the profile, which has its own userId.
        roleItem.userId = seat.userId;
      }
    }

    return roleItem;
  }

  /**
   * Returns null for null room info. Otherwise it builds a selected entry with the fixed owner
   * label from the room's avatar, nickname and user id.
   */
  public static RoleItem fromRoom(LiveCommonInfo roomInfo) {
    RoleItem roleItem = null;
    if (roomInfo != null) {
      roleItem = new RoleItem();
      roleItem.avatar = roomInfo.avatar;
      roleItem.nickname = roomInfo.nickname;
      roleItem.userId = roomInfo.userId;
      roleItem.roleName = "房主";
      roleItem.selected = true;
    }

    return roleItem;
  }
}
