/*
 * Parsed for cmd DEAL_CONNECT_ASK. It uses the same connect_type, roomid and userid keys as
 * ClubLinkApplyMsg and adds location, dealType and a text message, all kept as raw strings from
 * the JSON.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyDealMsg extends BaseCustomMsg {
    @SerializedName("connect_type")
    public String connectType; // 类型

    @SerializedName("roomid")
        public String roomId; // 房间id

    @SerializedName("userid")
    public String userId; // 请求连麦的人员id

    @SerializedName("location")
    public String location; // 用户麦序位置

    @SerializedName("deal_type")
    public String dealType;

    @SerializedName("msg")
    public String message;

    public ClubLinkApplyDealMsg() {
        super("DEAL_CONNECT_ASK");
    }
}
