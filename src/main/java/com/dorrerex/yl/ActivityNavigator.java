/*
 * Collects static helpers that each build an Intent for one screen or system action, attach the
 * extras that screen reads under fixed string keys, and start it from the given Context or
 * Activity. Apart from setNameAuthResult, which only sets a result, every helper ends in a start
 * call. Most add FLAG_ACTIVITY_NEW_TASK, which the platform expects when startActivity is called
 * from a Context that is not an Activity, so helpers without it should be given an Activity.
 * Several thin overloads forward to a fuller variant with fixed defaults, so each set of extra
 * keys is written in one place.
 */
package com.dorrerex.yl;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorrerex.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dorrerex.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.web.GoBackCustomAction;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.blogs.BlogMineActivity;
import com.dorrerex.yl.module.blogs.BlogOtherActivity;
import com.dorrerex.yl.module.blogs.BlogVideoPreviewActivity;
import com.dorrerex.yl.module.blogs.PostImgDynamicActivity;
import com.dorrerex.yl.module.fastav.FastVideoActivity;
import com.dorrerex.yl.module.home.FriendDetailsActivity;
import com.dorrerex.yl.module.home.FriendVideoActivity;
import com.dorrerex.yl.module.home.SearchActivity;
import com.dorrerex.yl.module.login.LoginPhoneActivity;
import com.dorrerex.yl.module.login.RedPacketDetailActivity;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.dorrerex.yl.module.mine.AboutActivity;
import com.dorrerex.yl.module.mine.FeedbackActivity;
import com.dorrerex.yl.module.mine.ImageVideoActivity;
import com.dorrerex.yl.module.mine.NotifySettingActivity;
import com.dorrerex.yl.module.mine.SettingsActivity;
import com.dorrerex.yl.module.mine.recordvideo.VideoAuthPlayActivity;
import com.dorrerex.yl.module.mine.recordvideo.VideoRecordActivity;
import com.dorrerex.yl.module.mine.teenmode.TeenModeActivity;
import com.dorrerex.yl.thirdparty.qq.QQActionActivity;
import com.dorrerex.yl.thirdparty.wx.ShareInfo;
import com.dorrerex.yl.thirdparty.wx.WXActionActivity;
import com.dorrerex.yl.ui.activity.CoinChargeSsActivity;
import com.dorrerex.yl.ui.activity.EditMainActivity;
import com.dorrerex.yl.ui.activity.MyInComeActivity;
import com.dorrerex.yl.ui.activity.NameAuthActivity;
import com.dorrerex.yl.ui.activity.PriceItemActivity;
import com.dorrerex.yl.ui.activity.PriceSettingActivity;
import com.dorrerex.yl.ui.activity.VideoNameAuthActivity;
import com.dorrerex.yl.ui.activity.WatchAdDialogActivity;
import com.dorrerex.yl.web.BrowserActivity;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

/**
 * All members are static and the class holds no state beyond one constant.
 */
public final class ActivityNavigator {

    /**
     * Value sent under "jump_tag" by openVideoRecordForResult; the other recording helpers pass
     * 201, a caller-chosen tag or VideoRecordActivity.MODE_ID_AUTH instead.
     */
    private static final int VIDEO_RECORD_JUMP_TAG = 200;

    /**
     * Starts clazz with no extras in a new task, so the Context may be an application or service
     * context.
     */
    public static void startNewTask(Context activity, Class<? extends Activity> clazz) {
        Intent intent = new Intent(activity, clazz);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Same as startNewTask plus one String extra stored under key.
     */
    public static void startWithExtra(Context activity, Class<? extends Activity> clazz, String key, String value) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(key, value);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * No NEW_TASK flag here, so the Activity parameter type makes sure the start comes from an
     * Activity.
     */
    public static void openTeenMode(Activity activity) {
        Intent intent = new Intent(activity, TeenModeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Counterpart of startWithExtra without NEW_TASK, so the target joins the calling Activity's
     * task.
     */
    public static void startWithExtraInPlace(Activity activity, Class<? extends Activity> clazz, String key, String value) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /**
     * The ints are stored as Strings, e.g. value1 = 3 is put as "3", so the target must read them
     * with getStringExtra rather than getIntExtra.
     */
    public static void startWithTwoIntExtras(Context c, Class<? extends Activity> clazz, String key1, int value1, String key2, int value2) {
        Intent intent = new Intent(c, clazz);
        intent.putExtra(key1, String.valueOf(value1));
        intent.putExtra(key2, String.valueOf(value2));
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    /**
     * Same String conversion as startWithTwoIntExtras for five pairs; if two keys are equal, the
     * later put overwrites the earlier value.
     */
    public static void startWithFiveIntExtras(Context c, Class<? extends Activity> clazz,
                                              String key1, int value1, String key2, int value2,
                                              String key3, int value3, String key4, int value4, String key5, int value5) {
        Intent intent = new Intent(c, clazz);
        intent.putExtra(key1, String.valueOf(value1));
        intent.putExtra(key2, String.valueOf(value2));
        intent.putExtra(key3, String.valueOf(value3));
        intent.putExtra(key4, String.valueOf(value4));
        intent.putExtra(key5, String.valueOf(value5));
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    /**
     * Implicit ACTION_VIEW on the parsed URL; the system picks the handling app, and if none
     * matches, startActivity throws ActivityNotFoundException to the caller.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Asks any content picker for an image of any subtype; the chosen item comes back to
     * activity's onActivityResult under requestCode.
     */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The chooser makes the user pick the target app on each share even if a default exists; it
     * carries no NEW_TASK flag, so context should be an Activity.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission;
     * any failure to start, for example on a device without a dialer, is caught and only printed.
     */
    public static void dialPhone(Context context, String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CLEAR_TOP with NEW_TASK: if MainActivity is already in its task, the activities above it are
     * finished instead of a second MainActivity being stacked on top.
     */
    public static void openMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Same as openMain plus an int under "action"; RabbitApplication passes 1 when it handles
     * message 303.
     */
    public static void openMainWithAction(Context context, int i) {
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK)
                .putExtra("action",i));
    }

    public static void openTpLogin(Context context) {
        context.startActivity(new Intent(context, TPLoginActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The logout value is passed through unchanged under the int extra "logout".
     */
    public static void openTpLoginForLogout(Context context, int logout) {
        context.startActivity(new Intent(context, TPLoginActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("logout",logout));
    }

    /**
     * The id goes under the lower-case key "friendid", which all three FriendDetailsActivity
     * helpers share.
     */
    public static void openFriendDetails(Context context, String friendId) {
        context.startActivity(new Intent(context, FriendDetailsActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("friendid", friendId));
    }
    /**
     * Adds the two media URLs under "video_url" and "icon_url"; null arguments are stored as null
     * extras.
     */
    public static void openFriendDetailsWithMedia(Context context, String friendId,String videoUrl,String iconUrl) {
        context.startActivity(new Intent(context, FriendDetailsActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("friendid", friendId)
                .putExtra("video_url",videoUrl)
                .putExtra("icon_url",iconUrl));
    }

    /**
     * overridePendingTransition must come right after startActivity to apply to this transition;
     * the 0 leaves the exit of the current screen unanimated.
     */
    public static void openFriendDetailsWithAnim(Activity activity, String id) {
        activity.startActivity(new Intent(activity, FriendDetailsActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("friendid", id));
        activity.overridePendingTransition(R.anim.activity_open, 0);
    }

    public static void openFriendVideo(Context context, String friendId) {
        context.startActivity(new Intent(context, FriendVideoActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("friendid", friendId));
    }


    public static void openEditMain(Context context) {
        context.startActivity(new Intent(context, EditMainActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openPriceSetting(Context context) {
        context.startActivity(new Intent(context, PriceSettingActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The ErrorDialogInfo is put whole under "watch_ad_result"; there is no NEW_TASK flag, so
     * context should be an Activity.
     */
    public static void openWatchAdDialog(Context context, ErrorDialogInfo dialogInfo) {
        Intent intent = new Intent(context, WatchAdDialogActivity.class);
        intent.putExtra("watch_ad_result", dialogInfo);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP returns to a ChargeCoinActivity already in the task, finishing the screens above
     * it, instead of piling a second one on top.
     */
    public static void openChargeCoin(Context context) {
        context.startActivity(new Intent(context, ChargeCoinActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .addFlags(FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Unlike openSettings this adds no NEW_TASK flag, so context should be an Activity.
     */
    public static void openMyIncome(Context context) {
        context.startActivity(new Intent(context, MyInComeActivity.class));
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The chosen Product is handed over whole under "product".
     */
    public static void openChargeWay(Context context, Product product) {
        context.startActivity(new Intent(context, SelectChargeWayActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("product", product));
    }

    /**
     * The payment arguments go under "payargs"; no NEW_TASK flag here, so context should be an
     * Activity.
     */
    public static void openWxPay(Context context, WxpayArgs wxpayArgs) {
        context.startActivity(new Intent(context, WXPayEntryActivity.class).putExtra("payargs", wxpayArgs));
    }

    public static void openAbout(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openNotifySetting(Context context) {
        context.startActivity(new Intent(context, NotifySettingActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openFeedback(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Delegates to openBrowserWithAction with a null GoBackCustomAction.
     */
    public static void openBrowser(Context context, String url, String title, boolean useWebTitle) {
        openBrowserWithAction(context, url, title, useWebTitle, null);
    }

    /**
     * All four extras are put even when null; useWebTitle is a boolean extra while url and title
     * are Strings.
     */
    public static void openBrowserWithAction(Context context, String url, String title, boolean useWebTitle, GoBackCustomAction goBackCustomAction) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("useWebTitle", useWebTitle)
                .putExtra("goBackCustomAction", goBackCustomAction)
        );
    }

    /**
     * type is an int extra here, as in openPostImgDynamic.
     */
    public static void openPriceItem(Context context, int type) {
        context.startActivity(new Intent(context, PriceItemActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("type", type));
    }

    public static void openPostImgDynamic(Context context, int i) {
        context.startActivity(new Intent(context, PostImgDynamicActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("type", i));
    }

    /**
     * from_tag is fixed at 1 here, while openImageVideo lets the caller choose it.
     */
    public static void openVideoAuthPlayWithName(Context context, String path, boolean hasName) {
        context.startActivity(new Intent(context, VideoAuthPlayActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("video_path", path)
                .putExtra("from_tag", 1)
                .putExtra("name_auth", hasName));
    }

    /**
     * staus is written under "from_tag", the same key that openVideoAuthPlayWithName fixes at 1.
     */
    public static void openImageVideo(Context context, String path, int staus) {
        context.startActivity(new Intent(context, ImageVideoActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("video_path", path)
                .putExtra("from_tag", staus));
    }

    /**
     * Defaults: jump tag 201, type 0 and name_auth false.
     */
    public static void openVideoRecordDefault(Context context) {
        openVideoRecordWithOptions(context, 201, 0, false);
    }

    /**
     * Only name_auth varies; the tag stays 201 and the type 0.
     */
    public static void openVideoRecordWithNameAuth(Context context, boolean boo) {
        openVideoRecordWithOptions(context, 201, 0, boo);
    }

    /**
     * Caller supplies tag and type; name_auth is always false.
     */
    public static void openVideoRecordWithTag(Context context, int jumpTag, int type) {
        openVideoRecordWithOptions(context, jumpTag, type, false);
    }

    /**
     * Starts for a result with request code 100, jump tag VIDEO_RECORD_JUMP_TAG (200), and
     * "is_blog" and "RESULT" both true; no "name_auth" extra is put. openVideoRecordForAuth also
     * uses request code 100, so a caller launching both must tell the results apart some other
     * way.
     */
    public static void openVideoRecordForResult(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, VideoRecordActivity.class)
                        .putExtra("jump_tag", VIDEO_RECORD_JUMP_TAG)
                        .putExtra("type", type)
                        .putExtra("is_blog", true)
                        .putExtra("RESULT", true),
                100);
    }

    /**
     * Fuller variant that the three overloads above end in; it uses plain startActivity with
     * NEW_TASK, so no result returns to the caller.
     */
    public static void openVideoRecordWithOptions(Context context, int jumpTag, int type, boolean isVerify) {
        context.startActivity(new Intent(context, VideoRecordActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("jump_tag", jumpTag)
                .putExtra("type", type)
                .putExtra("name_auth", isVerify));
    }

    /**
     * Puts only "video_path", without the "from_tag" or "name_auth" extras that
     * openVideoAuthPlayWithName adds.
     */
    public static void openVideoAuthPlay(Context context, String path) {
        context.startActivity(new Intent(context, VideoAuthPlayActivity.class)
                .putExtra("video_path", path)
                .addFlags(FLAG_ACTIVITY_NEW_TASK));
    }


    /**
     * appId may be null, as shareWeChatDefault passes; shareInfo and action go to WXActionActivity
     * under "shareInfo" and "action".
     */
    public static void shareWeChat(Context context, String appId, ShareInfo shareInfo, int action) {
        context.startActivity(new Intent(context, WXActionActivity.class)
                .putExtra("shareInfo", shareInfo)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("action", action)
                .putExtra("appId", appId));
    }

    public static void shareWeChatDefault(Context context, ShareInfo shareInfo, int action) {
        shareWeChat(context, null, shareInfo, action);
    }

    /**
     * Same extras as shareWeChat but without NEW_TASK, so context should be an Activity.
     */
    public static void shareQq(Context context, String appId, ShareInfo shareInfo, int action) {
        context.startActivity(new Intent(context, QQActionActivity.class)
                .putExtra("shareInfo", shareInfo)
                .putExtra("action", action)
                .putExtra("appId", appId));
    }

    public static void shareQqDefault(Context context, ShareInfo shareInfo, int action) {
        shareQq(context, null, shareInfo, action);
    }

    public static void openSearch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openRedPacketDetail(Context context, String data) {
        context.startActivity(new Intent(context, RedPacketDetailActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("data", data));
    }

    public static void openLoginPhone(Context context) {
        context.startActivity(new Intent(context, LoginPhoneActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openNameAuth(Context context) {
        context.startActivity(new Intent(context, NameAuthActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Starts nothing: it sets activity's result to code 100 with the given type, which the
     * launching screen receives once activity finishes; the Intent only carries data, and its
     * NameAuthActivity component is not launched.
     */
    public static void setNameAuthResult(Activity activity, int type) {
        activity.setResult(100, new Intent(activity, NameAuthActivity.class).putExtra("type", type));
    }

    public static void openVideoNameAuth(Context context) {
        context.startActivity(new Intent(context, VideoNameAuthActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openCoinChargeSuccess(Context context, String tip) {
        context.startActivity(new Intent(context, CoinChargeSsActivity.class)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("success_tip", tip));
    }

    /**
     * SINGLE_TOP stops a second BlogVideoPreviewActivity being stacked when one is already on top
     * of the task; that one receives the new Intent through onNewIntent instead.
     */
    public static void openBlogVideoPreview(Context context, String data, String datauri) {
        context.startActivity(new Intent(context, BlogVideoPreviewActivity.class)
                .addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_NEW_TASK)
                .putExtra("data", data)
                .putExtra("datauri", datauri));
    }

    /**
     * type is a String extra here, unlike the int "type" extras of openPriceItem and
     * openPostImgDynamic; other is stored under "data".
     */
    public static void openBlogOther(Context context, String type, String other) {
        context.startActivity(new Intent(context, BlogOtherActivity.class)
                .addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_NEW_TASK)
                .putExtra("type", type)
                .putExtra("data", other));
    }

    public static void openBlogMine(Context context) {
        context.startActivity(new Intent(context, BlogMineActivity.class)
                .addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Uses VideoRecordActivity's own MODE_ID_AUTH and TYPE_VIDEO constants with request code 100,
     * and no NEW_TASK, so the result reaches activity.
     */
    public static void openVideoRecordForAuth(Activity activity) {
        activity.startActivityForResult(new Intent(activity, VideoRecordActivity.class)
                        .putExtra("jump_tag", VideoRecordActivity.MODE_ID_AUTH)
                        .putExtra("type", VideoRecordActivity.TYPE_VIDEO)
                        .putExtra("name_auth", false),
                100);
    }


    /**
     * Needs no Context argument because it starts ChatActivity from the application context, which
     * is why NEW_TASK is added. The conversation is always one-to-one (V2TIM_C2C), and an empty or
     * null chatName falls back to uid, e.g. ("42", "") shows "42" as the name.
     */
    public static void openChat(String uid, String chatName) {
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        String id = uid;
        info.setId(id);
        info.setChatName(TextUtils.isEmpty(chatName) ? uid : chatName);
        Intent intent = new Intent(AppContext.getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * offline is stored under "other_accepted", "accepted_state" is fixed at the String "1", and
     * the invite message goes under "caller"; no NEW_TASK flag, so context should be an Activity.
     */
    public static void openFastVideoInvite(Context context, boolean offline, String groupId, FastVideoInviteMsg msg) {
        context.startActivity(new Intent(context, FastVideoActivity.class)
                .putExtra("other_accepted", offline)
                .putExtra("accepted_state", "1")
                .putExtra("caller", msg)
                .putExtra("room_id", groupId));
    }

    /**
     * Waiting side of the same screen: "other_accepted" is false, acceptedState is chosen by the
     * caller and no "caller" extra is put.
     */
    public static void openFastVideoWaiting(Context context, String groupId, String acceptedState) {
        context.startActivity(new Intent(context, FastVideoActivity.class)
                .putExtra("other_accepted", false)
                .putExtra("accepted_state", acceptedState)
                .putExtra("room_id", groupId));
    }
}
