/*
 * Parsed for cmd update_notice; the whole notice_info object is bound into a RoomSummary.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.room.RoomSummary;

public class ClubNoticeMsg extends BaseCustomMsg {
    @SerializedName("notice_info")
    public RoomSummary noticeInfo;

    public ClubNoticeMsg() {
        super("update_notice");
    }
}
