package cn.valtaren.umeng_lib;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Tells Umeng which account is using the app: sign-in when a user is logged in, sign-off when the
 * account is cleared. Nothing is reported while Umeng is not started (see UmengManager).
 */
public class AnalyticsHelper {

    public static void onProfileSignIn(Context context, String userId) {
        if (UMConfigure.getInitStatus()) {
            MobclickAgent.onProfileSignIn(userId);
        }
    }

    public static void clearUser(Context context, String userId) {
        if (UMConfigure.getInitStatus()) {
            MobclickAgent.onProfileSignOff();
        }
    }
}
