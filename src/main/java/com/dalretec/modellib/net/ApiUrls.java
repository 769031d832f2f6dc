/*
 * Holds the absolute endpoint addresses the app's network code requests. They cover the /sys,
 * /user, /pay, /setting, /gift, /nearby, /video, /help and /ad areas of one host, plus three
 * WeChat open-platform OAuth endpoints and two plain-http addresses on a raw IP. Every constant
 * after Domain is a public static final String literal, so the compiler inlines its value into
 * each class that reads it; changing a value means rebuilding those classes too. No URL here is
 * built from Domain, so reassigning Domain at run time leaves all of them untouched. The class
 * also carries one mutable boolean switch with a getter and a setter.
 */
package com.dalretec.modellib.net;

/**
 * 网络接口Url
 */

public class ApiUrls {

    /**
     * Public and non-final, so any class may reassign it while the app runs; it starts equal to
     * DomainBackup, and no constant in this class is derived from it.
     */
    public static String Domain = "service.example";

    /** 运行时开关 */
    private static boolean enabled = false;

    /**
     * The switch starts false and changes only through setEnabled; nothing in this file branches
     * on it, so what it turns on or off is decided entirely by the code that reads it.
     */
    public static boolean getEnabled() { return enabled; }
    public static void setEnabled(boolean value) { enabled = value; }

    /**
     * Being final, this keeps the starting host even after Domain is reassigned, so the two can
     * hold different values at run time.
     */
    public static final String DomainBackup = "service.example";
    /**
     * The two IP-based URLs below repeat this address inside their own literals instead of
     * referencing this field, so editing it alone leaves them pointing where they did.
     */
    public static final String ServerIp = "203.0.113.10";
    /**
     * These two use plain http to the bare address, so the TLS socket factory HttpClient installs
     * plays no part when either is requested.
     */
    public static final String ServerIpSysBkdmUrl = "http://203.0.113.10/sys/bkdm.php";
    public static final String ServerIpBkdmUrl = "http://203.0.113.10/bkdm.php";
    /**
     * Like the other bare endpoints here, this carries no query string; HttpClient.sendRequest
     * adds nothing to the URL, so parameters must travel in the POST body or in the extra-header
     * JSON it accepts.
     */
    public static final String SysInitUrl = "https://service.example/sys/init.php";

    //application 初始化
    public static final String SysInitAbcUrl = "https://service.example/sys/init/abc.php";

    public static final String SysGetNewUrl = "https://service.example/sys/ext/get_new.php";

    public static final String OpenIdLoginUrl = "https://service.example/user/openid_login.php";

    //获取验证码
    public static final String VerifyCodeUrl = "https://service.example/user/verifycode.php";

    //注册
    public static final String RegisterUrl = "https://service.example/user/register.php";

    //登录
    public static final String LoginUrl = "https://service.example/user/login.php";

    public static final String UploadUrl = "https://service.example/user/upload.php";

    /**
     * Its path extends UploadUrl's with /image_video, yet the two are independent literals, so
     * editing UploadUrl leaves this one unchanged.
     */
    public static final String UploadImageVideoUrl = "https://service.example/user/upload/image_video.php";

    //上传错误日志
    public static final String ErrLogUploadUrl = "https://service.example/user/upload/err_log.php";

    //交友上传
    public static final String DatingUploadUrl = "https://service.example/user/dating_upload.php";

    //设置相册照片
    public static final String DatingAlbumPhotoSetUrl = "https://service.example/user/dating_album_photo/set.php";

    // 一键登录
    public static final String QuickLoginUrl = "https://service.example/user/quicklogin.php";

    //重置密码
    public static final String ResetPasswordUrl = "https://service.example/user/login/reset_passwd.php";
    /**
     * Differs from ResetPasswordUrl only in the dating_login path segment; the two are separate
     * literals and each must be edited on its own.
     */
    public static final String DatingResetPasswordUrl = "https://service.example/user/dating_login/reset_passwd.php";

    //修改信息
    public static final String UpdateUrl = "https://service.example/user/update.php";
    //查看信息
    public static final String ViewInfoUrl = "https://service.example/user/viewinfo.php";

    public static final String BannerUrl = "https://service.example/user/banner.php";

    //添加关注
    public static final String AddFollowUrl = "https://service.example/user/addfollow.php";
    //取消关注
    public static final String DelFollowUrl = "https://service.example/user/delfollow.php";

    //查询守护
    public static final String GuardQueryUrl = "https://service.example/user/guardquery.php";

    //获取红包
    public static final String GetRedPacketUrl = "https://service.example/user/getredpacket.php";

    //红包详情
    public static final String RedPacketDetailsUrl = "https://service.example/user/getredpacket/getpacketdetails.php";

    //发红包
    public static final String PutPacketsUrl = "https://service.example/user/putpackets.php";

    //领取红包
    public static final String OpenPacketUrl = "https://service.example/user/getredpacket/openpacket.php";

    /**
     * 关注列表数据
     */
    public static final String FollowListJsonUrl = "https://service.example/user/followlist/json.php";

    //搭讪
    public static final String AccostUrl = "https://service.example/user/accost.php";

    //速配
    public static final String SupeiUrl = "https://service.example/user/supei/supei.php";
    /**
     * Together with SupeiUrl these share the /user/supei/ directory; each is a complete literal,
     * so moving that directory means editing every one of them.
     */
    public static final String SupeiIndexUrl = "https://service.example/user/supei/index.php";
    public static final String SupeiCreateRoomUrl = "https://service.example/user/supei/createroom.php";
    public static final String SupeiStartUrl = "https://service.example/user/supei/start_supei.php";
    public static final String SupeiQuitUrl = "https://service.example/user/supei/quit_supei.php";
    /**
     * Written without a .php extension; the string is sent exactly as it stands.
     */
    public static final String SupeiDealUrl = "https://service.example/user/supei/deal_supei";

    //宝箱
    public static final String OpenBoxUrl = "https://service.example/user/box/openBoxApi";
    public static final String BoxIsOpenUrl = "https://service.example/user/box/boxIsOpen";

    /**
     * 我的守护
     */
    public static final String MyGuardianUrl = "https://service.example/user/myguardian.php";
    /**
     * 守护列表
     */
    public static final String GuardListUrl = "https://service.example/user/guardlist.php";

    public static final String RandomNameUrl = "https://service.example/user/rand/randName";
    public static final String NewGuideUrl = "https://service.example/help/new_guide.php ";
    public static final String HelpPrivacyUrl = "https://service.example/help/privacy.php";
    public static final String HelpPolicyUrl = "https://service.example/help/policy";

    public static final String QingmiUrl = "https://service.example/user/qingmi.php ";
    public static final String QingmiDeleteUrl = "https://service.example/user/qingmi/delete.php ";
    public static final String QingmiClearUnreadUrl = "https://service.example/user/qingmi/clear_unreadmsgnum.php ";
    public static final String BlacklistUrl = "https://service.example/user/blacklist.php";


    //我的获得的勋章
    public static final String MedalsUrl = "https://service.example/user/medals.php";

    /**
     * 任务中心
     */
    public static final String TaskCenterUrl = "https://service.example/user/task_center.php";

    public static final String LogoutUrl = "https://service.example/user/logout.php";

    /**
     * 打招呼列表
     */
    public static final String SayHelloListUrl = "https://service.example/user/accost/sayhello_list.php";
    /**
     * 删除打招呼记录
     */
    public static final String SayHelloDeleteUrl = "https://service.example/user/accost/sayhello_delete.php";
    /**
     * 打招呼
     */
    public static final String SayHelloAddUrl = "https://service.example/user/accost/sayhello_add.php";
    /**
     * 查看关注列表
     */
    public static final String FollowListViewUrl = "https://service.example/user/followlist/viewlist.php";
    /**
     * 粉丝列表
     */
    public static final String FunsListUrl = "https://service.example/user/funslist.php ";
    /**
     * 关注列表
     */
    public static final String FollowListUrl = "https://service.example/user/followlist.php ";

    /***充值相关接口***/
    public static final String PayMyAccountUrl = "https://service.example/pay/myaccount.php";
    /**
     * PayHistoryGoldUrl and PayHistoryPointsUrl at the end of the class repeat this path with a
     * type query value added, so a change to this path must be mirrored in those two as well.
     */
    public static final String PayHistoryUrl = "https://service.example/pay/history.php";
    public static final String PayShopUrl = "https://service.example/pay/shop.php";

    //下单
    public static final String PayOrderUrl = "https://service.example/pay/order.php";

    //支付通知
    public static final String PayNotifyUrl = "https://service.example/pay/notify.php";

    /**
     * 提现
     */
    public static final String PayWithdrawUrl = "https://service.example/pay/withdraw.php";

    //快捷支付列表
    public static final String PayQuickListUrl = "https://service.example/pay/quicklist.php";

    public static final String PayWebPrepayUrl = "https://service.example/pay/web_order/prepay_request.php";

    //获取设置
    public static final String SettingGetUrl = "https://service.example/setting/get.php";
    //修改设置
    public static final String SettingSetUrl = "https://service.example/setting/set.php";

    //报价设置-获取
    public static final String SettingVideoFeeRateUrl = "https://service.example/setting/videofeerate.php";
    //报价设置-设置
    public static final String SettingSetVideoFeeUrl = "https://service.example/setting/setvideofee.php";

    //报价设置-语音-获取
    public static final String SettingAudioFeeRateUrl = "https://service.example/setting/audiofeerate.php";
    //报价设置-语音-设置
    public static final String SettingSetAudioFeeUrl = "https://service.example/setting/setaudiofee.php";

    /**
     * 意见反馈
     */
    public static final String SettingFeedbackUrl = "https://service.example/setting/feedback.php";

    /**
     * 礼物商店接口
     */
    public static final String GiftShopUrl = "https://service.example/gift/giftshop.php";

    /**
     * 用户赠送礼物
     */
    public static final String UserGiftUrl = "https://service.example/gift/usergift.php";


    /**
     * Path extends GiftShopUrl's with /getGifts.php but is its own literal, so the two are edited
     * separately.
     */
    public static final String GiftGetGiftsUrl = "https://service.example/gift/giftshop/getGifts.php";

    public static final String FullscreenUrl = "https://service.example/nearby/fullscreen.php";
    public static final String FullscreenMessageListUrl = "https://service.example/nearby/fullscreen/messagelist.php";

    public static final String TopUsersUrl = "https://service.example/user/topusers.php";
    public static final String TopUsersAltUrl = "https://service.example/user/topusers.php";

    /**
     * 会员商店
     */
    public static final String PayVipShopUrl = "https://service.example/pay/vipshop.php";

    /**
     * 分享对应的地址url
     */
    public static final String ShareUrl = "https://service.example/pay/share.php";


    /**
     * 分享说明
     */
    public static final String ShareDescriptionUrl = "https://service.example/pay/share/description.php";

    /**
     * 收入明细
     */
    public static final String PayIncomeUrl = "https://service.example/pay/income.php";

    //设置用户隐私
    public static final String SettingSetPrivacyUrl = "https://service.example/setting/setprivacy.php";

    /**
     * 了解守护
     */
    public static final String GuardHelpUrl = "https://service.example/user/guardhelp.php";

    /**
     * 守护细节Url（后面接userid）
     */
    public static final String GuardDetailUrl = "https://service.example/user/guarddetail.php?userid=";

    /**
     * 粉丝列表
     */
    public static final String FunsListAltUrl = "https://service.example/user/funslist.php";
    /**
     * 关注列表
     */
    public static final String FollowListAltUrl = "https://service.example/user/followlist.php";

    public static final String MeiliDescUrl = "https://service.example/user/meili_desc.php";

    public static final String CaifuDescUrl = "https://service.example/user/caifu_desc.php";

    //广告奖励
    public static final String AdCsjGetRewardUrl = "https://service.example/ad/csj/getreward.php";

    /**
     * WeChat open-platform OAuth endpoints on api.weixin.qq.com, independent of Domain; the
     * literals hold no query string, and HttpClient.sendGet and sendRequest add none, so any
     * parameters for a GET must be appended by the caller before the URL is passed in.
     */
    public static final String WeixinRefreshTokenUrl = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    public static final String WeixinUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo";
    public static final String WeixinAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token";

    /**
     * Every Club-prefixed constant below sits under the /nearby/club/ directory beside this
     * script; each is a full literal, so relocating that directory means editing all of them.
     */
    public static final String ClubUrl = "https://service.example/nearby/club.php";

    /**
     * 公会列表接口
     */
    public static final String ClubListUrl = "https://service.example/nearby/club/club_list.php";

    public static final String ClubSendUrl = "https://service.example/nearby/club/club_send.php";

    /**
     * 获取公会活动party接口
     */
    public static final String ClubGetPartyUrl = "https://service.example/nearby/club/get_party.php";

    /**
     * 创建公会接口
     */
    public static final String ClubCreateUrl = "https://service.example/nearby/club/create_club.php";

    /**
     * 查看公会信息接口
     */
    public static final String ClubInfoUrl = "https://service.example/nearby/club/get_club_info.php";

    /**
     * 邀请用户加入公会接口
     */
    public static final String ClubInviteUrl = "https://service.example/nearby/club/invite_club.php";

    /**
     * 查看邀请接口
     */
    public static final String ClubViewInviteUrl = "https://service.example/nearby/club/view_invite.php";

    /**
     * 选择公会接口
     */
    public static final String ClubChooseUrl = "https://service.example/nearby/club/choose_club.php";

    /**
     * 公会踢人接口
     */
    public static final String ClubKickUrl = "https://service.example/nearby/club/kick_club.php";

    /**
     * 邀请列表接口
     */
    public static final String ClubInviteListUrl = "https://service.example/nearby/club/invite_list.php";

    /**
     * 退出公会接口
     */
    public static final String ClubQuitUrl = "https://service.example/nearby/club/quit_club.php";

    /**
     * 公会解散
     */
    public static final String ClubDisbandUrl = "https://service.example/nearby/club/disband_club.php";

    /**
     * 公会修改信息
     */
    public static final String ClubUpdateUrl = "https://service.example/nearby/club/update_club.php";

    public static final String ClubMemberBanUrl = "https://service.example/nearby/club/club_member_ban.php";

    /**
     * 成员解绑公会
     */
    public static final String ClubMemberUnbindUrl = "https://service.example/nearby/club/club_member_unbind.php";

    public static final String ClubSessionDataUrl = "https://service.example/nearby/club/club_session_data.php";

    public static final String ClubConnectUrl = "https://service.example/nearby/club/club_connect.php";
    public static final String ClubDisconnectUrl = "https://service.example/nearby/club/club_disconnect.php";

    public static final String ClubRankUrl = "https://service.example/nearby/club/club_rank.php";
    public static final String ClubAvOnOffUrl = "https://service.example/nearby/club/av_on_off.php";

    /***
     * 公会成员列表
     */
    public static final String ClubMemberListUrl = "https://service.example/nearby/club/get_member_list.php";

    /**
     * 公会活跃用户接口
     */
    public static final String ClubActiveUsersUrl = "https://service.example/nearby/club/active_users.php";

    /**
     * Differs from ClubQuitUrl only by the 2 in quit_club2; using the wrong one still compiles, so
     * check the name at each use.
     */
    public static final String ClubQuit2Url = "https://service.example/nearby/club/quit_club2.php";

    /**
     * Shares the location_lock script name with LiveLocationLockUrl but lives under club/ rather
     * than live/, so the two are not interchangeable.
     */
    public static final String ClubLocationLockUrl = "https://service.example/nearby/club/location_lock.php";

    public static final String ClubUpdateNoticeUrl = "https://service.example/nearby/club/update_notice.php";
    public static final String ClubViewNoticeUrl = "https://service.example/nearby/club/view_notice.php";

    /**
     * Followed by ClubConnectApplysUrl, ClubDealAskUrl and ClubCancelAskUrl; the last of these is
     * written without a .php extension and is sent as written.
     */
    public static final String ClubConnectAskUrl = "https://service.example/nearby/club/connect_ask.php";

    /**
     * 获取申请列表
     */
    public static final String ClubConnectApplysUrl = "https://service.example/nearby/club/connect_applys.php";

    /**
     * 处理申请
     */
    public static final String ClubDealAskUrl = "https://service.example/nearby/club/deal_ask.php";

    /**
     * 取消申请
     */
    public static final String ClubCancelAskUrl = "https://service.example/nearby/club/cancel_ask";

    public static final String SecurityMenuUrl = "https://service.example/nearby/securitymenu.php";

    /**好友相关接口***/
    public static final String FriendsMyFriendUrl = "https://service.example/user/friends/myfriend.php";
    public static final String FriendsAddUrl = "https://service.example/user/friends/add.php";
    /**
     * 删除好友
     */
    public static final String FriendsDelUrl = "https://service.example/user/friends/del.php";
    /**
     * Setting and reading the remark name go to two different scripts under /user/friends/, so
     * each direction has its own constant.
     */
    public static final String FriendsAddRemarkNameUrl = "https://service.example/user/friends/addremarkname.php";
    public static final String FriendsGetRemarkNameUrl = "https://service.example/user/friends/getremarkname.php";

    /**附近列表以及搜索的接口***/
    public static final String NearbySearchUrl = "https://service.example/nearby/search.php";
    public static final String NearbySearchTopUrl = "https://service.example/nearby/search/index_top.php";
    /**
     * These follow and fans endpoints live under /nearby/, apart from the /user/ ones declared
     * earlier such as AddFollowUrl and FollowListUrl; the two sets are separate literals, and
     * editing one set leaves the other as it was.
     */
    public static final String NearbyFollowListUrl = "https://service.example/nearby/followlist.php";
    public static final String NearbyFansUrl = "https://service.example/nearby/funs.php";
    public static final String NearbyAddFollowUrl = "https://service.example/nearby/addfollow.php";
    public static final String NearbyDelFollowUrl = "https://service.example/nearby/delfollow.php";
    public static final String NearbyDelFansUrl = "https://service.example/nearby/delfuns.php";

    /**动态相关接口***/
    public static final String BlogDeleteUrl = "https://service.example/nearby/blogs/delete.php";
    public static final String BlogUnlockUrl = "https://service.example/nearby/blogs/unlock.php";
    public static final String BlogPraiseUrl = "https://service.example/nearby/blogs/praise.php";
    public static final String BlogCommentsUrl = "https://service.example/nearby/blogs/comments.php";
    /**添加评论接口
     */
    public static final String BlogAddCommentsUrl = "https://service.example/nearby/blogs/add_comments.php";
    public static final String BlogNewCommentsUrl = "https://service.example/nearby/blogs/new_comments.php";
    public static final String BlogNewBlogsUrl = "https://service.example/nearby/blogs/new_blogs";
    public static final String BlogUploadUrl = "https://service.example/nearby/blogs/upload.php";
    public static final String BlogAddUrl = "https://service.example/nearby/blogs/add.php";

    public static final String ReportUploadUrl = "https://service.example/nearby/report/upload.php";
    public static final String NearbyReportAltUrl = "https://service.example/nearby/report.php";

    public static final String SetYoungUrl = "https://service.example/user/setyoung/set.php";

    public static final String FullscreenSayHelloUrl = "https://service.example/nearby/fullscreen/say_hello.php";

    public static final String NearbySearchAltUrl = "https://service.example/nearby/search.php";
    /**直播列表的接口***/
    public static final String LiveListUrl = "https://service.example/nearby/livelist.php";
    public static final String LiveJoinRoomUrl = "https://service.example/nearby/live/joinroom.php";

    /**开播相关接口***/
    public static final String LiveInitCheckUrl = "https://service.example/nearby/live/initcheck.php";
    public static final String LiveRealNameAuthUrl = "https://service.example/nearby/live/realnameauth.php";
    public static final String LiveStartUrl = "https://service.example/nearby/live/start.php";
    public static final String LiveSessionDataUrl = "https://service.example/nearby/live/sessiondata.php";
    public static final String LiveRoomRankUrl = "https://service.example/nearby/live/roomrank.php";
    public static final String LiveOnlineUsersUrl = "https://service.example/nearby/live/onlineusers.php";
    public static final String LiveEndBroadcastUrl = "https://service.example/nearby/live/endbroadcast.php";
    /**
     * Lives under /nearby/chatroom/ beside ChatRoomSendUrl rather than under /nearby/live/, even
     * though its name starts with Live.
     */
    public static final String LiveChatSendUrl = "https://service.example/nearby/chatroom/live_send.php";
    public static final String LiveVoiceRoomUrl = "https://service.example/nearby/live/live_voice_room.php";
    public static final String LiveVideoRoomUrl = "https://service.example/nearby/live/video_room.php";

    public static final String LiveAddVoiceUrl = "https://service.example/nearby/live/add_voice.php";
    public static final String LiveSaveVoiceUrl = "https://service.example/nearby/live/save_voice.php";
    public static final String LiveCancelVideoUrl = "https://service.example/nearby/live/cancel_video.php";
    public static final String LiveConnectUrl = "https://service.example/nearby/live/connect.php";


    public static final String ChatRoomSendUrl = "https://service.example/nearby/chatroom/send.php";
    public static final String ChatRoomInitUrl = "https://service.example/nearby/chatroom/init.php";
    public static final String ChatRoomsUrl = "https://service.example/nearby/chatroom/rooms.php";
    public static final String NearbyBlockedUrl = "https://service.example/nearby/blocked.php";
    /**
     * Each staff action below has its own script under /nearby/securitystaff/, while
     * SecurityStaffUrl names securitystaff.php one level up.
     */
    public static final String SecurityStaffAddUrl = "https://service.example/nearby/securitystaff/add.php";
    public static final String SecurityStaffDelUrl = "https://service.example/nearby/securitystaff/del.php";
    public static final String SecurityKickoutUrl = "https://service.example/nearby/securitystaff/kickout.php";
    public static final String SecurityDisabledUrl = "https://service.example/nearby/securitystaff/disabled.php";
    public static final String SecurityWarningUrl = "https://service.example/nearby/securitystaff/warning.php";
    public static final String SecurityShutDownUrl = "https://service.example/nearby/securitystaff/shut_down.php";
    public static final String SecurityKickoutVoiceUrl = "https://service.example/nearby/securitystaff/kickout_voice.php";
    public static final String SecurityStaffUrl = "https://service.example/nearby/securitystaff.php";
    public static final String LiveToggleUrl = "https://service.example/nearby/live/toggle.php";
    public static final String LiveUpJoinRoomUrl = "https://service.example/nearby/live/upjoinroom.php";
    /**
     * 位置锁定或解锁
     */
    public static final String LiveLocationLockUrl = "https://service.example/nearby/live/location_lock.php";
    /**
     * LiveBanSpeakUrl is under live/, while the freeze and unfreeze entries that follow are under
     * securitystaff/, each split into separate action and user scripts.
     */
    public static final String LiveBanSpeakUrl = "https://service.example/nearby/live/ban_speak.php";
    public static final String SecurityFreezeActionUrl = "https://service.example/nearby/securitystaff/freeze_action.php";
    public static final String SecurityFreezeUserUrl = "https://service.example/nearby/securitystaff/freeze_user.php";
    public static final String SecurityUnfreezeActionUrl = "https://service.example/nearby/securitystaff/unfreeze_action.php";
    public static final String SecurityUnfreezeUserUrl = "https://service.example/nearby/securitystaff/unfreeze_user.php";
    /**
     * 音视频通用
     */
    public static final String VideoCdrUrl = "https://service.example/video/cdr.php";
    /**
     * VideoCdrVerifyUrl nests under video/session/ and VideoCdrHistoryUrl under video/cdr/; each
     * is its own literal, so renaming a parent script does not move them.
     */
    public static final String VideoStreamUrl = "https://service.example/video/stream.php";
    public static final String VideoVerifyUrl = "https://service.example/video/videoverify.php";
    public static final String VideoJoinUrl = "https://service.example/video/join.php";
    public static final String VideoJoinAudioUrl = "https://service.example/video/joinaudio.php";
    public static final String VideoSessionUrl = "https://service.example/video/session.php";
    public static final String VideoSessionAltUrl = "https://service.examplesession.php";
    public static final String VideoCdrVerifyUrl = "https://service.example/video/session/cdr_verify.php";
    public static final String VideoCreateRoomUrl = "https://service.example/video/createroom.php";
    /**
     * Declared among the video URLs but located under /nearby/, not /video/.
     */
    public static final String NearbyChatRequestUrl = "https://service.example/nearby/chatrequest.php";

    /**
     * 通话历史记录
     */
    public static final String VideoCdrHistoryUrl = "https://service.example/video/cdr/history.php";

    public static final String NearbyReportUrl = "https://service.example/nearby/report.php";

    /**
     * BlogDetailUrl and the blogs/ scripts declared earlier all sit in this script's blogs/
     * directory, each as an independent literal.
     */
    public static final String BlogsUrl = "https://service.example/nearby/blogs.php";

    public static final String MyGrowthUrl = "https://service.example/user/mygrowth.php";

    public static final String BlogDetailUrl = "https://service.example/nearby/blogs/detail.php";

    public static final String NearbyUnblockUrl = "https://service.example/nearby/unblock.php";

    public static final String LiveRoomRecommendUrl = "https://service.example/nearby/liveroomrecommend.php";

    public static final String PayVipLevelUrl = "https://service.example/pay/huiyuan.php?level= ";

    public static final String PayHistoryGoldUrl = "https://service.example/pay/history.php?type=gold ";
    public static final String PayHistoryPointsUrl = "https://service.example/pay/history.php?type=jifen ";


}
