/*
 * Defines string constants that label custom message types, some with a note on their meaning. As
 * interface fields they are implicitly public static final compile-time constants, so any code
 * comparing against them has the literal inlined and must be recompiled when a value changes. All
 * values shown are distinct, and they follow several casing and underscore styles.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

public interface CustomMsgTypes {
    /**
     * Values follow no single convention: this one is mixed case with a Living_ prefix,
     * LIVING_LEAVE is upper case, and the two report types below start with lower-case living_. A
     * case-sensitive match must use the exact literal.
     */
    String LIVING_LIKE = "Living_Like";//直播间点赞

    String LIVE_TEXT = "livetext";//文字消息

    String LIVE_WARNING = "LIVE_WARNING";//直播间警告

    String LIVE_INTERACTIVE = "LIVE_INTERACTIVE";//直播间互动

    String LIVE_END = "LIVE_END";//主播关闭直播间

    String LIVING_LEAVE = "LIVING_LEAVE";//主动离开直播间

    String LIVING_BACK = "LIVING_BACK";//返回直播间

    String AGREE_CONNECT_VIDEO = "Living_AgreeConnectVideo";

    String PUSH_VIDEO = "Living_PushVideo";//收到推流

    String SPEAKING_USERS_REPORT = "living_SpeakingUsersReport";//观众上麦列表更新通知

    String SPEAKING_MASTER_REPORT = "living_SpeakingMasterReport";//主播上麦状态

    String JOIN_CONNECTION = "JOIN_CONNECTION";//连麦

    String SYSTEM_PROMPT = "SYSTEM_PROMPT";

    String COUNT_DOWN = "COUNT_DOWN";//开启倒计时

    /**
     * The value drops the underscores of the constant name, as do SCREEN_MASK_ON, SCREEN_MASK_OFF
     * and SET_SHOT_INTERVAL below. Match on the value, not on a form built from the name.
     */
    String MSG_ROOM_NAME = "MSGROOMNAME";//聊天室名称

    String RECONNECT = "Living_Reconnect";//重连事件

    String END_CAMERA = "endcamera";//关闭摄像头

    String SCREEN_MASK_ON = "SCREENMASKON";//屏幕蒙层开启

    String SCREEN_MASK_OFF = "SCREENMASKOFF";//屏幕蒙层关闭

    String SET_SHOT_INTERVAL = "SETSHOTINTERVAL";//设置拍摄间隔

    String FULLSCREEN = "FULLSCREEN";

    String UPDATE_SESSION_DATA = "UPDATE_SESSION_DATA";

    String LIVE_DICE = "LIVE_DICE";//骰子

    String AUTO_SHUTDOWN = "AUTO_SHUTDOWN";//自动关闭

    String REMIND_MSG = "REMIND_MSG";

    String ROOM_ABNORMAL_OUT = "room_abnormal_out";

    /**
     * Upper-case TEXT is a separate value from LIVE_TEXT (livetext) and VIDEO_TEXT (videotext),
     * whose values are lower case without underscores.
     */
    String TEXT = "TEXT";

    String ROOM_ADMIN_OUT = "room_admin_out";//管理员踢出房间

    String CUSTOM_BOX = "CUSTOM_BOX";

    String CHATROOM_TOP = "chatroom_top";//房间置顶

    String REFRESH_PARTY = "refresh_party";//刷新电台列表

    String NEW_AUDIT = "new_audit";//更新审查结果

    String AUTO_DISCONNECT = "auto_disconnect";//自动断开通话

    String VIDEO_JOINROOM_INVITE = "video_joinroom_invite";//邀请上下麦

    String FAST_VIDEO_AGREE = "fast_video_agree";//即刻视频同意

    String END_MICROPHONE = "endmicrophone";//关闭麦克风

    String LOCATION_LOCK = "location_lock";//定位锁定

    String TOOLTIP_DOT = "TOOLTIP_DOT";//聊天框红点通知

    String UPDATE_NOTICE = "update_notice";//更新公告

    String CLUB_REFRESH_LINK = "club_refresh_link";//公会专属链接更新

    String CONNECT_ASK = "CONNECT_ASK";//连麦邀请

    String DEAL_CONNECT_ASK = "DEAL_CONNECT_ASK";//连麦邀请处理

    String TOOLTIP_TEXT = "TOOLTIP_TEXT";

    String TOOLTIP_CLEAN = "TOOLTIP_CLEAN";

    String REGISTER = "register";//新注册用户进入房间

    String RICH_TEXT = "RICH_TEXT";

    String GUARD = "guard";//购买守护

    String SWITCH = "switch";//直播间开启游戏开关

    String TIPS_TEXT = "TIPS_TEXT";//聊天框提示

    String UPDATE_GUARD_SCORE = "updateguardscore";

    String CHAT_CTRL = "chatctrl";//房间禁言

    String END_CALL = "endcall";

    String VIDEO_VERIFY = "video_verify";

    String PAYMENT = "payment";//礼物、游戏下注发送结算

    String PAYMENT_VIP = "payment_vip";//开通VIP

    String LIVE_NOTICE = "live_notice";//直播间开播通知

    String GIFT = "gift";//礼物广播

    String INVITE_VIDEO_VERIFY = "invite_videoverify";

    String STREAM_START = "streamstart";

    String VIDEO_TEXT = "videotext";

    String REDPACKET_NORMAL = "redpacket_normal";

    String GIFT_WINNING = "GIFT_WINNING";

    String DANMU_GIFT = "DANMU_GIFT";

    String DANMU_GENERAL = "DANMU_GENERAL";

    String ENTER_SCENE = "ENTER_SCENE";

    String QUIT_SCENE = "QUIT_SCENE";

    String UPDATE_EX = "UPDATE_EX";

    /**
     * Forms a pair with CHATROOM_QUIT at the end, as ENTER_SCENE and QUIT_SCENE do above; both
     * pairs use the upper-case style.
     */
    String CHATROOM_JOIN = "CHATROOM_JOIN";

    String GIFT_MULTI_END = "GIFT_MULTI_END";

    String CHATROOM_QUIT = "CHATROOM_QUIT";
}
