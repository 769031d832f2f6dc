/*
 * Runs an Alipay payment on a background thread and reports the outcome on the thread that built
 * the helper. pay passes the order string to PayTask.payV2 and posts the result map as a
 * MSG_PAY_RESULT message to PayResultHandler. The handler parses the map with PayResult and shows
 * a toast, reopening ChargeCoinActivity on success.
 */
package com.dorrerex.apppublicmodule.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;

import java.util.Map;

public class AlipayHelper {

    public static final int MSG_PAY_RESULT = 1;

    private Activity activity;
    private Handler handler;

    public AlipayHelper(Activity activity) {
        this.activity = activity;
        // The handler binds to the looper of the constructing thread, so build the helper on the
        // main thread if the toasts and the activity start must run there.
        this.handler = new PayResultHandler();
    }

    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // payV2 waits for the payment flow to finish, so it runs on its own thread instead of the
        // caller's.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_PAY_RESULT:
                    PayResult result = new PayResult((Map<String, String>) msg.obj);
                    result.parseResult();
                    String resultStatus = result.getResultStatus();
                    // Status 9000 is treated as success and 8000 as pending. Any other status,
                    // including a null one, counts as failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil2.show(R.string.pay_success);
                        // CLEAR_TOP brings an existing ChargeCoinActivity forward and finishes the
                        // activities above it in the task.
                        activity.startActivity(new Intent(activity, ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil2.show(activity.getString(R.string.pay_waiting));
                    } else {
                        ToastUtil2.show(R.string.pay_failed);
                    }
                    break;
            }
        }
    }
}
