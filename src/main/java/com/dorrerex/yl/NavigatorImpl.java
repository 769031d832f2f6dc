/*
 * Fulfils the AppNavigator contract for this app by turning requests from shared modules into
 * concrete screens, dialogs, formatted text and views. Most methods hand straight off to
 * ActivityNavigator, ChatRouter, TagTextBuilder or a manager singleton. The rest build explicit
 * Intents with fixed extra keys that the target activities read. State comes only from singletons:
 * ActivityStack supplies the top activity and says whether MainActivity is open, CallManager
 * reports an active call, and AppNavigatorHolder returns the registered navigator. The one
 * asynchronous path fetches the app configuration and, when it carries upgrade data, shows an
 * update dialog on whichever activity is on top when the response arrives.
 */
package com.dorrerex.yl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.baselibs.web.GoBackCustomAction;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.dialog.ErrorCode207Dialog;
import com.dorrerex.yl.dialog.UpdateApkDialog;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.blogs.BlogVideoPreviewActivity;
import com.dorrerex.yl.module.fastav.trtc.TrtcCallManager;
import com.dorrerex.yl.module.mine.recordvideo.VideoRecordActivity;
import com.dorrerex.yl.tag.ChatRouter;
import com.dorrerex.yl.tag.TagTextBuilder;
import com.dorrerex.yl.ui.ManagerOptionDialog;
import com.dorrerex.yl.ui.activity.CoinChargeSsActivity;
import com.dorrerex.yl.web.BrowserView;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.MenuItem;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.SafeSubscriber;

import cn.valtaren.tim_lib.avchat.CallManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class NavigatorImpl implements AppNavigator {

    @Override
    public Class getActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void openWebViewWithBackAction(Context context, String url, String title, boolean hideTitleBar, GoBackCustomAction goBackCustomAction) {
        ActivityNavigator.openBrowserWithAction(context, url, title, hideTitleBar, goBackCustomAction);
    }

    @Override
    public void openWebPage(Activity activity, String url) {
        ChatRouter.handle(activity, url);
    }

    @Override
    public CharSequence formatText(String name, int durationTime, String content) {
        return TagTextBuilder.createLinkSpan(name, durationTime, content);
    }

    @Override
    public SpannableString createHighlightText(Context context, String content, boolean changeTextVisible, int textDrawableId) {
        return TagTextBuilder.buildTextWithColor(context, content, changeTextVisible, textDrawableId);
    }

    @Override
    public void openProfilePage(Context context, String userId, String userName, String userCover) {
        ActivityNavigator.openFriendDetailsWithMedia(context, userId, userName, userCover);
    }

    /**
     * Starts the recorder in collect mode. The caller's requestCode travels only as the "type"
     * extra, while the activity is always started with request code 100, so the caller's
     * onActivityResult must match 100, not requestCode.
     */
    @Override
    public void openPageForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VideoRecordActivity.class)
                .putExtra("jump_tag", VideoRecordActivity.MODE_COLLECT)
                .putExtra("type", requestCode)
                .putExtra("is_blog", true)
                .putExtra("RESULT", true), 100);
    }

    /**
     * NEW_TASK allows starting from a non-Activity context, and SINGLE_TOP reuses the preview if
     * it is already on top instead of stacking a second copy. The cover goes under "data" and the
     * video address under "datauri".
     */
    @Override
    public void openChatRoom(Context context, String videoCover, String videoUrl) {
        context.startActivity(new Intent(context, BlogVideoPreviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("data", videoCover).putExtra("datauri", videoUrl));
    }

    /**
     * Opens the coin charge screen, passing isKickOff as "isReturn" and content as "success_tip";
     * NEW_TASK lets a plain Context start it.
     */
    @Override
    public void openLoginPage(Context context, boolean isKickOff, String content) {
        context.startActivity(new Intent(context, CoinChargeSsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("isReturn", isKickOff)
                .putExtra("success_tip", content));
    }

    /**
     * Ignores the activity and runs clearUserSession on whatever navigator AppNavigatorHolder
     * returns; nothing happens if none is registered.
     */
    @Override
    public void showExitDialog(Activity activity) {
        AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
        if (appNavigator != null) {
            appNavigator.clearUserSession();
        }
    }

    /**
     * A null info shows nothing. Any exception from building or showing the dialog, such as a
     * fragment transaction after the activity has saved its state, is printed and dropped, so the
     * caller never sees it.
     */
    @Override
    public void showErrorDialog(FragmentActivity activity, ErrorDialogInfo info) {
        if (info != null) {
            try {
                new ErrorCode207Dialog()
                        .setDialogInfo(info)
                        .show(activity.getSupportFragmentManager(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showOrderDialog(Activity activity, UserProfile userProfile, List<MenuItem> menuItems) {
        new ManagerOptionDialog(activity)
                .addOptions(userProfile, menuItems)
                .show();
    }

    /**
     * Opens the main screen only when no MainActivity is already in the stack, so repeated calls
     * don't start a second instance.
     */
    @Override
    public void showPrivacyDialog(Activity activity) {
        if (ActivityStack.getInstance().containsActivity(MainActivity.class)) {
            return;
        }
        ActivityNavigator.openMain(activity);
    }

    /**
     * Returns null for a missing or finishing activity or an empty url. Otherwise it returns a
     * full-width web view, 32dp high with a 15dp bottom margin, that is already loading the url.
     * The activity is handed over through a WeakReference, and focus in touch mode is turned off.
     */
    @Override
    public View createBannerView(Activity activity, String url) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)) {
            return null;
        }
        BrowserView browserView = new BrowserView(new WeakReference<Context>(activity));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dp2px(activity, 32.0F));
        layoutParams.bottomMargin = ScreenUtil.dp2px(activity, 15.0F);
        browserView.setLayoutParams(layoutParams);
        browserView.loadPage(url);
        browserView.setFocusableInTouchMode(false);
        return browserView;
    }

    /**
     * Opens the main screen with the action value 1.
     */
    @Override
    public void openMainPage(Context context) {
        ActivityNavigator.openMainWithAction(context, 1);
    }

    /**
     * Asks the API service for the app configuration. The result arrives asynchronously, so the
     * dialog targets whichever activity is on top at that moment, not the one that triggered the
     * call.
     */
    @Override
    public void clearUserSession() {
        ApiClient.getInstance().getService()
                .subscribe(new SafeSubscriber<AppConfig>() {
                    @Override
                    public void onNext(AppConfig appConfig) {
                        handleAppConfig(appConfig);
                    }

                    public void handleAppConfig(AppConfig result) {
                        // Passes the result to SafeSubscriber's own onNext before the upgrade
                        // check; a config without upgrade info ends here with no dialog.
                        super.onNext(result);

                        UpgradeInfo info = result.getUpgrade();
                        if (info == null) {
                            return;
                        }

                        // Nothing is shown if no activity is on top or it is finishing; the cast
                        // below requires the top activity to be a FragmentActivity.
                        Activity activity = ActivityStack.getInstance().getTopActivity();
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        new UpdateApkDialog()
                                .setUpdateInfo(info)
                                .show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed request shows a fixed toast before the error reaches
                        // SafeSubscriber.
                        ToastUtil2.show("当前版本暂不支持该功能");
                        super.onError(msg);
                    }
                });
    }

    /**
     * While a call is in progress, shows a toast naming the call kind and returns true, so callers
     * can block the feature; otherwise returns false. Call type 1 reads as voice ("语音"), any other
     * type as video ("视频").
     */
    @Override
    public boolean isDebugMode() {
        boolean isInCall = CallManager.getInstance().isInCall();
        if (isInCall) {
            ToastUtil2.show(String.format("当前正在%s通话中,此功能暂不可用", CallManager.getInstance().getCallType() == 1 ? "语音" : "视频"));
            return true;
        }
        return false;
    }

    @Override
    public void reportEvent(String eventId, String tag, long id, Context context) {
    }

    /**
     * Passes groupId and groupName straight to the blog video preview opener.
     */
    @Override
    public void openGroupPage(Context context, String groupId, String groupName) {
        ActivityNavigator.openBlogVideoPreview(context, groupId, groupName);
    }

    /**
     * Shows CompleteinfoDialog on the activity's fragment manager; no update data is passed in.
     */
    @Override
    public void showUpdateDialog(FragmentActivity activity) {
        new CompleteinfoDialog().show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Delegates entirely to TrtcCallManager.start with the given context.
     */
    @Override
    public void openSettingsPage(Context context) {
        TrtcCallManager.getInstance().start(context);
    }


    /**
     * Opens the teen mode screen for the activity.
     */
    @Override
    public void requestPermissions(Activity activity) {
        ActivityNavigator.openTeenMode(activity);
    }

    /**
     * Same as the Alipay path: a paid order goes back to the coin screen (CLEAR_TOP), where the
     * payment message then updates the balance; a failure only shows its message.
     */
    @Override
    public void onPayResult(Activity activity, boolean success, String message) {
        if (success) {
            ActivityNavigator.openChargeCoin(activity);
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtil2.show(message);
        }
    }


}
