/*
 * Gathers user identity, follow state, room and chat ids, stream urls, notice, red-packet form
 * hints, role and category. LiveRoomResult.toCommonInfo fills part of it from a LiveRoomInfo. Gson
 * can also fill it from JSON whose keys match the @SerializedName values.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * description：直播间通用信息类
 */
public class LiveCommonInfo implements Serializable {
    /**
     * The JSON key is the upper-case ID.
     */
    @SerializedName("ID")
    public String id;

    //用户头像
    @SerializedName("avatar")
    public String avatar;
    //用户昵称
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("userid")
    public String userId;
    //用户名称
    @SerializedName("username")
    public String username;
    //关注状态
    @SerializedName("isfollow")
    public int isFollow;
    //消息服务聊天室id
    @SerializedName("msgroomid")
    public String msgRoomId;
    //直播间id
    @SerializedName("roomid")
    public String roomId;

    //播放地址
    @SerializedName("playurl")
    public String playUrl;

    //推流地址
    @SerializedName("pushurl")
    public String pushUrl;
    //公告
    @SerializedName("notice")
    public String notice;
    //发红包界面
    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldnumPlaceholder;
    /**
     * All red-packet fields are plain text. toCommonInfo sets only the three placeholder fields,
     * so redpackNumDouble and the two describe fields are not set by it.
     */
    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;
    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;
    @SerializedName("redpack_num_double")
    public String redpackNumDouble;
    @SerializedName("redpack_num_describe")
    public String redpackNumDescribe;
    @SerializedName("redpack_num_default_describe")
    public String redpackNumDefaultDescribe;


    /**
     * 角色类型 0:普通用户，1:管理员 10：主播 20：场控 30：主持人
     */
    @SerializedName("role")
    public int role;

    /**
     * liveCategory, channelId and role are not set by toCommonInfo and keep null or 0 there. A
     * role left at 0 reads as Audience through LiveRoleEnum.fromCode.
     */
    @SerializedName("live_category")
    public String liveCategory;
    @SerializedName("channelId")
    public String channelId;
}
