/*
 * Parsed for cmd CONNECT_ASK; it carries only the connect type, room id and requesting user id,
 * all as strings.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyMsg extends BaseCustomMsg {

    @SerializedName("connect_type")
    public String connectType; // 类型

    @SerializedName("roomid")
    public String roomId; // 房间id

    @SerializedName("userid")
    public String userId; // 请求连麦的人员id

    public ClubLinkApplyMsg() {
        super("CONNECT_ASK");
    }
}
