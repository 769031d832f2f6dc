// Stand-in for the TUIKit fork's push helper (a source module, not served): keeps the vendor push token and
// hands it to the in-process IM's offline push manager.
package com.tencent.qcloud.tim.thirdpush;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.utils.BrandUtil;

public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";
    /** Certificate ids of the vendor channels, one per brand. */
    public static final long HW_PUSH_BUZID = 1L;
    public static final long MI_PUSH_BUZID = 2L;
    public static final long VIVO_PUSH_BUZID = 3L;
    public static final long OPPO_PUSH_BUZID = 4L;

    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public String getThirdPushToken() {
        return thirdPushToken;
    }

    public void setThirdPushToken(String token) {
        this.thirdPushToken = token;
    }

    /** Registers the token with the IM; nothing to do before a vendor gave one. */
    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(thirdPushToken)) {
            TUIKitLog.i(TAG, "setPushTokenToTIM: no token yet");
            return;
        }
        long businessId;
        if (BrandUtil.isBrandHuawei()) {
            businessId = HW_PUSH_BUZID;
        } else if (BrandUtil.isBrandXiaoMi()) {
            businessId = MI_PUSH_BUZID;
        } else if (BrandUtil.isBrandVivo()) {
            businessId = VIVO_PUSH_BUZID;
        } else {
            businessId = OPPO_PUSH_BUZID;
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(businessId, thirdPushToken), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "setOfflinePushConfig failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                TUIKitLog.i(TAG, "setOfflinePushConfig success");
            }
        });
    }
}
