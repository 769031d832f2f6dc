/*
 * Gson reads the data object into LiveRoomInfo, which gathers seats, role, stream urls, user and
 * room ids, anchor level, banner, VIP seats, red packets, rank users, icons and share data.
 * toCommonInfo then copies part of these fields into a new LiveCommonInfo.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.live.seat.MicSeat;
import com.dalretec.modellib.data.model.live.seat2.LiveSeatInfo;

import java.io.Serializable;
import java.util.List;

public class LiveRoomResult implements Serializable {
    @SerializedName("data")
    public LiveRoomInfo data;


    /**
     * Gson fills every field from its key. Lists and nested objects stay null when their key is
     * absent.
     */
    public static class LiveRoomInfo implements Serializable {
        //fixed seat information
        @SerializedName("fixed_location")
        public List<LiveSeatInfo> fixedLocation;
        // anchor seat information
        @SerializedName("host_location")
        public List<MicSeat> hostLocation;

        /**
         * liveConnection, upAudio, upVideo and shake are ints taken as they come from the JSON.
         */
        @SerializedName("live_connection")
        public int liveConnection;

        // current user role. 0:普通用户，1:管理员 10：主播 20：场控
        @SerializedName("role")
        public int role;
        //消息服务聊天室名称
        @SerializedName("msgroomname")
        public String msgRoomName;

        @SerializedName("up_audio")
        public int upAudio;

        @SerializedName("up_video")
        public int upVideo;

        @SerializedName("shake")
        public int shake;

        //公告
        @SerializedName("notice")
        public String notice;
        //推流地址
        @SerializedName("pushurl")
        public String pushUrl;
        //播放地址
        @SerializedName("playurl")
        public String playUrl;
        //关注状态
        @SerializedName("isfollow")
        public int isFollow;
        @SerializedName("userid")
        public String userId;
        //用户名称
        @SerializedName("username")
        public String username;
        //用户昵称
        @SerializedName("nickname")
        public String nickname;
        //用户头像
        @SerializedName("avatar")
        public String avatar;
        /**
         * charm and userNum are Strings, so numeric use needs parsing first.
         */
        @SerializedName("charm")
        public String charm;

        @SerializedName("usernum")
        public String userNum;
        //直播封面大图
        @SerializedName("pic")
        public String pic;
        //直播间id
        @SerializedName("ID")
        public String id;
        //直播间类型
        @SerializedName("live_category")
        public String liveCategory;
        //直播roomid
        @SerializedName("roomid")
        public String roomId;
        //消息服务聊天室id
        @SerializedName("msgroomid")
        public String msgRoomId;
        @SerializedName("voice_id")
        public String voiceId;

        //主播等级
        @SerializedName("xingguang")
        public AnchorInfo anchorInfo;
        //广告相关字段
        @SerializedName("activity")
        public LiveAdInfo liveAdInfo;

        //包房用户信息
        @SerializedName("vip_seats")
        public List<VoiceUserState> vipSeats;

        //最新的红包
        @SerializedName("packets")
        public List<UserUpdateResp.Redpacket> packets;

        //用于标记最新的红包
        @SerializedName("ispackets")
        public int isPackets;

        @SerializedName("status")
        public String status;

        //排行榜用户信息
        @SerializedName("list")
        public List<RankUser> list;

        @SerializedName("icons")
        public List<String> icons;

        @SerializedName("redpack_goldnum_placeholder")
        public String redpackGoldnumPlaceholder;

        @SerializedName("redpack_num_placeholder")
        public String redpackNumPlaceholder;

        @SerializedName("redpack_remark_placeholder")
        public String redpackRemarkPlaceholder;


        /**
         * Nests a LiveShareInfo read from the share object.
         */
        @SerializedName("share")
        public LiveShareInfo share;

    }

    /**
     * Returns null for a null info rather than an empty object, so callers must check the result.
     * Copies identity, follow state, room and chat ids, notice, the three red-packet placeholders
     * and both stream urls. role and liveCategory exist on LiveRoomInfo but are not copied, and
     * LiveCommonInfo fields with no source here stay null or 0.
     */
    public static LiveCommonInfo toCommonInfo(LiveRoomInfo info) {
        LiveCommonInfo commonInfo = null;
        if (info != null) {
            commonInfo = new LiveCommonInfo();
            commonInfo.avatar = info.avatar;
            commonInfo.nickname = info.nickname;
            commonInfo.userId = info.userId;
            commonInfo.username = info.username;
            commonInfo.isFollow = info.isFollow;
            commonInfo.id = info.id;
            commonInfo.msgRoomId = info.msgRoomId;
            commonInfo.roomId = info.roomId;
            commonInfo.notice = info.notice;
            commonInfo.redpackGoldnumPlaceholder = info.redpackGoldnumPlaceholder;
            commonInfo.redpackNumPlaceholder = info.redpackNumPlaceholder;
            commonInfo.redpackRemarkPlaceholder = info.redpackRemarkPlaceholder;
            commonInfo.playUrl = info.playUrl;
            commonInfo.pushUrl = info.pushUrl;
        }
        return commonInfo;
    }


}
