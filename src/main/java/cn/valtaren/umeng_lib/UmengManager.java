package cn.valtaren.umeng_lib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts Umeng analytics with the app key and channel from the manifest meta-data UMENG_APPKEY and
 * UMENG_CHANNEL. Without an app key Umeng is not started. Pages are reported by BaseActivity
 * itself (MobclickAgent.onResume/onPause), so automatic page collection is off.
 */
public class UmengManager {
    private static final String TAG = "UmengManager";

    public static void init(Context context) {
        String appKey = getMetaData(context, "UMENG_APPKEY");
        if (TextUtils.isEmpty(appKey)) {
            Log.w(TAG, "no UMENG_APPKEY in the manifest, analytics stays off");
            return;
        }
        String channel = getMetaData(context, "UMENG_CHANNEL");
        UMConfigure.preInit(context, appKey, channel);
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(name);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
