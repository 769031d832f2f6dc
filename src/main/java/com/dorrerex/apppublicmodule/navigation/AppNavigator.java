package com.dorrerex.apppublicmodule.navigation;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.MenuItem;
import com.dalretec.modellib.data.model.UserProfile;
import com.dorrerex.baselibs.web.GoBackCustomAction;

import java.util.List;

/**
 * What the libraries ask of the app: its screens, dialogs and text styling. The app gives its
 * implementation to AppNavigatorHolder at start.
 */
public interface AppNavigator {

    /** The app's home screen class. */
    Class getActivityClass();

    void openWebViewWithBackAction(Context context, String url, String title, boolean hideTitleBar, GoBackCustomAction goBackCustomAction);

    /** Opens a link or an in-app route. */
    void openWebPage(Activity activity, String url);

    CharSequence formatText(String name, int durationTime, String content);

    SpannableString createHighlightText(Context context, String content, boolean changeTextVisible, int textDrawableId);

    void openProfilePage(Context context, String userId, String userName, String userCover);

    void openPageForResult(Activity activity, int requestCode);

    void openChatRoom(Context context, String videoCover, String videoUrl);

    void openLoginPage(Context context, boolean isKickOff, String content);

    void showExitDialog(Activity activity);

    void showErrorDialog(FragmentActivity activity, ErrorDialogInfo info);

    void showOrderDialog(Activity activity, UserProfile userProfile, List<MenuItem> menuItems);

    void showPrivacyDialog(Activity activity);

    View createBannerView(Activity activity, String url);

    void openMainPage(Context context);

    void clearUserSession();

    boolean isDebugMode();

    void reportEvent(String eventId, String tag, long id, Context context);

    void openGroupPage(Context context, String groupId, String groupName);

    void showUpdateDialog(FragmentActivity activity);

    void openSettingsPage(Context context);

    void requestPermissions(Activity activity);

    /**
     * A payment finished (WeChat Pay answers here); success false with a message when it failed.
     */
    void onPayResult(Activity activity, boolean success, String message);
}
