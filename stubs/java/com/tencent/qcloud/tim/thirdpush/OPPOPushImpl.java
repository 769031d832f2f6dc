// Stand-in for the TUIKit fork's OPPO push glue (a source module, not served): takes the registration id as
// the push token, and creates the notification channel OPPO pushes are shown in.
package com.tencent.qcloud.tim.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

public class OPPOPushImpl implements ICallBackResultService {
    public static final String CHANNEL_ID = "tuikit";

    @Override
    public void onRegister(int code, String registerId) {
        if (code == 0) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerId);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }

    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
