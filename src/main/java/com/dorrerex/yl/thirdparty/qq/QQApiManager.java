/*
 * Holds one process-wide Tencent instance: init creates it with a fixed app id, and getApi returns
 * it or throws NullPointerException if init has not run.
 */
package com.dorrerex.yl.thirdparty.qq;

import android.content.Context;

import com.tencent.tauth.Tencent;

import java.util.Objects;

public class QQApiManager {
    private static Tencent tencent;

    public static void init(Context context) {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    public static Tencent getApi() {
        return Objects.requireNonNull(tencent, "api is null, please call QQApiManager.init(Context) first.");
    }
}
