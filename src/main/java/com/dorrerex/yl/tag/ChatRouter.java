/*
 * Routes in-app links by scheme and host. A link whose scheme is exactly valtaren is checked
 * against a fixed list of host names. The matching action class builds a BaseAction, which is
 * executed at once. Most factories receive both the activity and the parsed Uri, while some
 * receive only the activity and never see the rest of the link. Clickable spans from
 * TagTextBuilder call into handle when tapped.
 */
package com.dorrerex.yl.tag;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.dorrerex.yl.tag.action.BaseAction;
import com.dorrerex.yl.tag.action.ShareAction;
import com.dorrerex.yl.tag.action.CompleteInfoAction;
import com.dorrerex.yl.tag.action.NavigateAction;
import com.dorrerex.yl.tag.action.UserInfoAction;
import com.dorrerex.yl.tag.action.VideoCallAction;
import com.dorrerex.yl.tag.action.LiveVideoAction;
import com.dorrerex.yl.tag.action.VipRechargeAction;
import com.dorrerex.yl.tag.action.RewardVideoAction;
import com.dorrerex.yl.tag.action.WebViewAction;
import com.dorrerex.yl.tag.action.OpenActivityAction;
import com.dorrerex.yl.tag.action.CloseAction;
import com.dorrerex.yl.tag.action.BeautySetAction;
import com.dorrerex.yl.tag.action.RoomAction;
import com.dorrerex.yl.tag.action.ShoppingCartAction;
import com.dorrerex.yl.tag.action.RoomConnectAction;
import com.dorrerex.yl.tag.action.RoomDisconnectAction;
import com.dorrerex.yl.tag.action.RoomReleaseAction;
import com.dorrerex.yl.tag.action.InviteStatusAction;
import com.dorrerex.yl.tag.action.PlayerStopAction;
import com.dorrerex.yl.tag.action.PayAction;
import com.dorrerex.yl.tag.action.VideoAction;
import com.dorrerex.yl.tag.action.HomeAction;
import com.dorrerex.yl.tag.action.VideoPlayerAction;
import com.dorrerex.yl.tag.action.WebPageAction;
import com.dorrerex.yl.tag.action.GuardAction;
import com.dorrerex.yl.tag.action.LiveStreamAction;
import com.dorrerex.yl.tag.action.MainPageAction;
import com.dorrerex.yl.tag.action.ManagePhotoAction;
import com.dorrerex.yl.tag.action.RandomBoxAction;
import com.dorrerex.yl.tag.action.InviteAcceptAction;
import com.dorrerex.yl.tag.action.FastChargeCloseAction;
import com.dorrerex.yl.tag.action.CompleteInfoDialogAction;
import com.dorrerex.yl.tag.action.ShowPanelAction;
import com.dorrerex.yl.tag.action.RedPacketAction;
import com.dorrerex.yl.tag.action.SendMsgAction;

// Dispatches valtaren:// links to the action registered for their host.
public class ChatRouter {
    /**
     * Compared with the parsed scheme using equals, so the match is case-sensitive.
     */
    public static final String SCHEME = "valtaren";

    /**
     * Returns true for any valtaren link, even when the host is unknown or the action fails, so
     * the caller will not treat it as an ordinary URL. Returns false only for empty text or
     * another scheme.
     */
    public static boolean handle(Activity context, String url) {
        if (TextUtils.isEmpty(url)) return false;
        // Uri.parse does no validation; text without a scheme just yields a null scheme, and the
        // method returns false.
        Uri uri = Uri.parse(url);
        if (SCHEME.equals(uri.getScheme())) {
            // Stays null when no branch matches, so an unknown host runs no action at all before
            // the true return.
            BaseAction action = null;
            // The host is compared exactly as Uri returns it, so a differently cased host such as
            // Userinfo matches none of the branches.
            String host = uri.getHost();
            if ("userinfo".equals(host)) {
                // The whole Uri goes to UserInfoAction, so any parameters are read by the action
                // itself.
                action = UserInfoAction.create(context,uri);
            } else if ("checkout".equals(host)) {
                action = ShoppingCartAction.create(context,uri);
            } else if ("feedback".equals(host)) {
                // feedback builds HomeAction from the activity alone; any query on the link is not
                // forwarded.
                action = HomeAction.create(context);
            } else if ("goto".equals(host)) {
                action = WebPageAction.create(context,uri);
            }
            else if ("guard".equals(host)) {
                action = GuardAction.create(context,uri);
            }
            else if ("payment".equals(host)) {
                // The payment host maps to FastChargeCloseAction and passes no Uri.
                action = FastChargeCloseAction.create(context);
            }else if ("sendmsg".equals(host)) {
                action = SendMsgAction.create(context,uri);
            }else if ("setinfo".equals(host)) {
                action = CompleteInfoAction.create(context);
            }else if ("setting".equals(host)) {
                action = NavigateAction.create(context,uri);
            }else if ("videocall".equals(host)) {
                action = VideoCallAction.create(context,uri);
            }else if ("videoplayer".equals(host)) {
                action = VideoPlayerAction.create(context,uri);
            }else if ("videoverify".equals(host)) {
                action = LiveVideoAction.create(context);
            }else if ("webview".equals(host)) {
                action = WebViewAction.create(context,uri);
            }else if ("share".equals(host)) {
                action = ShareAction.create(context,uri);
            }else if ("close".equals(host)) {
                // close, like setinfo, videoverify and addblog, needs only the activity.
                action = CloseAction.create(context);
            }else if ("addblog".equals(host)) {
                action = ShowPanelAction.create(context);
            }else if ("sendgroupmsg".equals(host)) {
                action = RoomAction.create(context,uri);
            }else if ("livejoinroom".equals(host)) {
                action = LiveStreamAction.create(context,uri);
            } else if ("makepayment".equals(host)) {
                action = PayAction.create(context,uri);
            } else if ("getpacketdetails".equals(host)) {
                action = RedPacketAction.create(context,uri);
            } else if ("club_list".equals(host)) {
                // club_list is the one club-related host whose action is built without the Uri;
                // the other club hosts below all pass it on.
                action = PlayerStopAction.create(context);
            } else if ("club".equals(host)) {
                // club is checked as a whole host, so it never catches club_list or club_invite,
                // and the order of these branches does not change which action is chosen.
                action = RoomConnectAction.create(context,uri);
            } else if ("view_invite".equals(host)) {
                action = InviteAcceptAction.create(context,uri);
            } else if ("choose_club".equals(host)) {
                action = InviteStatusAction.create(context,uri);
            } else if ("club_apply_list".equals(host)) {
                action = RoomDisconnectAction.create(context,uri);
            } else if ("fast_av".equals(host)) {
                action = VideoAction.create(context,uri);
            } else if ("club_invite".equals(host)) {
                action = RoomReleaseAction.create(context,uri);
            } else if ("open_box".equals(host)) {
                action = RandomBoxAction.create(context,uri);
            }else if ("huiyuan".equals(host)) {
                action = VipRechargeAction.create(context,uri);
            }else if ("popupsetinfo".equals(host)) {
                action = CompleteInfoDialogAction.create(context);
            }else if ("myphotos".equals(host)) {
                action = ManagePhotoAction.create(context);
            }else if ("myblog".equals(host)) {
                action = MainPageAction.create(context);
            }else if ("logout".equals(host)) {
                action = OpenActivityAction.create(context);
            }else if ("setskin".equals(host)) {
                action = BeautySetAction.create(context);
            }else if ("csj".equals(host)) {
                action = new RewardVideoAction(context,uri.getQueryParameter("id"));
            }
            if (action != null) {
                try {
                    // Runs on the caller's thread right after construction; the router keeps no
                    // reference to the action afterwards.
                    action.execute();
                } catch (Exception e) {
                    // The stack trace is printed and nothing is rethrown.
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

}
