/*
 * Turns a raw custom-message JSON string into a typed BaseCustomMsg. parse reads the top-level
 * object, takes its "info" object, and chooses the target class by an exact, case-sensitive match
 * on info's "cmd" string. Gson then fills that class from the info object alone, so the outer
 * "type" value is never read. This is the same wrapper shape that BaseCustomMsg.toJson writes. Any
 * failure is swallowed and yields null, as does a cmd with no branch, so callers must null-check
 * the result.
 */
package com.dorrerex.apppublicmodule.msg;

import com.dorrerex.apppublicmodule.msg.custommsg.AvCountDownMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.BarrageMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.ChatctrlMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CloseCameraMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.ClubLinkApplyDealMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.ClubLinkApplyMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.ClubNoticeMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.ClubRefreshLinkMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CommonTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CustomCmdMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.EndcallMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.FullScreenMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftPrizeMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.GuardMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.LiveKickOutMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.LiveLikeMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.LiveNoticeMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.LiveTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.MaskVideoCloseMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.MaskVideoOpenMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.PaymentMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.PaymentVIPMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.RedPacketMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.RegisterSuccess;
import com.dorrerex.apppublicmodule.msg.custommsg.RichTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.SetShotVideoMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.TeamJoinMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.TipsTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.ToolTipsMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.TooltipText;
import com.dorrerex.apppublicmodule.msg.custommsg.UpdateExtMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.UpdateguardscoreMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.VideoTextMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.VideoVerifyMsg;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dalretec.modellib.data.model.BarrageInfo;

public class CustomMsgParser<K> {
    /**
     * A single shared Gson instance with default settings; fields missing from the JSON keep
     * whatever the target's constructor or initializers set.
     */
    private static Gson gson = new Gson();
    private static final String CMD_KEY = "cmd";

    /**
     * Returns null for a null or malformed string, a missing "info" object, a missing or
     * non-primitive "cmd", a cmd with no matching branch, or any exception Gson raises while
     * binding; the stack trace is printed and nothing is rethrown.
     */
    public static BaseCustomMsg parse(String json) {
        BaseCustomMsg msg = null;
        try {
            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
            JsonObject infoObject = jsonObject.getAsJsonObject(BaseCustomMsg.INFO_KEY);

            // getAsString also accepts a numeric cmd, turning 5 into "5", which then matches no
            // branch.
            String cmd = infoObject.get(CMD_KEY).getAsString();

            // TEXT and CUSTOM_BOX both bind to CommonTextMsg. The constructor's default command is
            // overwritten by the "cmd" inside info, so a CUSTOM_BOX payload comes out as a
            // CommonTextMsg whose command is "CUSTOM_BOX", and the two can still be told apart.
            if ("TEXT".equals(cmd)
                    || "CUSTOM_BOX".equals(cmd)) {
                msg = gson.fromJson(infoObject, CommonTextMsg.class);

            } else if ("gift".equals(cmd)) {
                msg = gson.fromJson(infoObject, GiftChatMsg.class);

            } else if ("payment".equals(cmd)) {
                msg = gson.fromJson(infoObject, PaymentMsg.class);
            } else if ("register".equals(cmd)) {
                msg = gson.fromJson(infoObject, RegisterSuccess.class);
            } else if ("payment_vip".equals(cmd)) {
                msg = gson.fromJson(infoObject, PaymentVIPMsg.class);
            }  else if ("endcall".equals(cmd)) {
                msg = gson.fromJson(infoObject, EndcallMsg.class);
            }  else if ("COUNT_DOWN".equals(cmd)) {
                msg = gson.fromJson(infoObject, AvCountDownMsg.class);
            }  else if ("live_notice".equals(cmd)) {
                msg = gson.fromJson(infoObject, LiveNoticeMsg.class);
            }
            else if ("video_verify".equals(cmd)) {
                msg = gson.fromJson(infoObject, VideoVerifyMsg.class);
            }
            else if ("TIPS_TEXT".equals(cmd)) {
                msg = gson.fromJson(infoObject, TipsTextMsg.class);
            }
            else if ("videotext".equals(cmd)) {
                msg = gson.fromJson(infoObject, VideoTextMsg.class);
            }
            else if ("chatctrl".equals(cmd)) {
                msg = gson.fromJson(infoObject, ChatctrlMsg.class);
            }else if ("RICH_TEXT".equals(cmd)) {
                msg = gson.fromJson(infoObject, RichTextMsg.class);
            }
            else if ("updateguardscore".equals(cmd)) {
                msg = gson.fromJson(infoObject, UpdateguardscoreMsg.class);
            }
            else if ("guard".equals(cmd)) {
                msg = gson.fromJson(infoObject, GuardMsg.class);
            }
            else if ("redpacket_normal".equals(cmd)) {
                msg = gson.fromJson(infoObject, RedPacketMsg.class);
            }
            else if ("GIFT_WINNING".equals(cmd)) {
                msg = gson.fromJson(infoObject, GiftPrizeMsg.class);
            }else if ("DANMU_GIFT".equals(cmd) || "DANMU_GENERAL".equals(cmd)) {
                // Barrage commands are built by hand because BarrageMsg has no no-argument
                // constructor, so it is created with the cmd directly. Its barrageInfo is read
                // from the whole info object rather than from a nested "giftbarrage" key. The gift
                // flag comes from cmd: DANMU_GIFT gives true and DANMU_GENERAL gives false.
                BarrageMsg barrageMsg = new BarrageMsg(cmd);
                barrageMsg.barrageInfo = gson.fromJson(infoObject, BarrageInfo.class);
                barrageMsg.barrageInfo.isGiftMessage = "DANMU_GIFT".equals(cmd);
                // msg is assigned only as the last step of each branch, so a failure partway
                // through a branch still returns null rather than a half-built message.
                msg = barrageMsg;
            }else if ("UPDATE_EX".equals(cmd)) {
                msg = gson.fromJson(infoObject, UpdateExtMsg.class);
            }else if ("CHATROOM_JOIN".equals(cmd)) {
                msg = gson.fromJson(infoObject, TeamJoinMsg.class);
            }else if ("Living_Like".equals(cmd)) {
                msg = gson.fromJson(infoObject, LiveLikeMsg.class);
            }
            else if ("livetext".equals(cmd)) {
                msg = gson.fromJson(infoObject, LiveTextMsg.class);
            }
            else if ("LIVE_INTERACTIVE".equals(cmd)) {
                msg = gson.fromJson(infoObject, LiveKickOutMsg.class);
            }
            else if ("FULLSCREEN".equals(cmd)) {
                msg = gson.fromJson(infoObject, FullScreenMsg.class);
            }
            else if ("TOOLTIP_DOT".equals(cmd)) {
                msg = gson.fromJson(infoObject, ToolTipsMsg.class);
            }
            else if ("update_notice".equals(cmd)) {
                msg = gson.fromJson(infoObject, ClubNoticeMsg.class);
            }
            else if ("club_refresh_link".equals(cmd)) {
                msg = gson.fromJson(infoObject, ClubRefreshLinkMsg.class);
            }else if ("CONNECT_ASK".equals(cmd)) {
                msg = gson.fromJson(infoObject, ClubLinkApplyMsg.class);
            }else if ("DEAL_CONNECT_ASK".equals(cmd)) {
                msg = gson.fromJson(infoObject, ClubLinkApplyDealMsg.class);
            }else if ("JOIN_CONNECTION".equals(cmd)
                    || "Living_Reconnect".equals(cmd)
                    || "new_audit".equals(cmd)) {
                // Only the cmd string is kept for these three commands; the rest of info is
                // discarded.
                msg = new CustomCmdMsg(cmd);
            }
            else if ("endcamera".equals(cmd)) {
                msg = gson.fromJson(infoObject, CloseCameraMsg.class);
            }
            else if ("video_joinroom_invite".equals(cmd)) {
                msg = gson.fromJson(infoObject, FastVideoInviteMsg.class);
            }else if ("SCREENMASKON".equals(cmd)) {
                msg = gson.fromJson(infoObject, MaskVideoOpenMsg.class);
            }else if ("SCREENMASKOFF".equals(cmd)) {
                msg = gson.fromJson(infoObject, MaskVideoCloseMsg.class);
            }else if ("SETSHOTINTERVAL".equals(cmd)) {
                msg = gson.fromJson(infoObject, SetShotVideoMsg.class);
            }else if ("TOOLTIP_TEXT".equals(cmd)) {
                // TOOLTIP_TEXT and TOOLTIP_CLEAN share TooltipText, and the bound command field
                // still records which of the two arrived.
                msg = gson.fromJson(infoObject, TooltipText.class);
            }else if ("TOOLTIP_CLEAN".equals(cmd)) {
                msg = gson.fromJson(infoObject, TooltipText.class);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return msg;
    }
}
