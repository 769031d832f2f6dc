/*
 * Parsed for cmd club_refresh_link. Unlike the connect-request messages, location is an int here,
 * so a non-numeric location in the JSON makes Gson fail and parse return null.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.LiveUserProfile;

public class ClubRefreshLinkMsg extends BaseCustomMsg {

    @SerializedName("userinfo") // 用户信息
    public LiveUserProfile userInfo;

    @SerializedName("roomid")
    public String roomId; // 房间id

    @SerializedName("location")
    public int location; // 用户麦序位置

    @SerializedName("status")
    public String status; // 麦序状态

    @SerializedName("connect_type")
    public String connectType; // 类型

    public ClubRefreshLinkMsg() {
        super("club_refresh_link");
    }

}
