/*
 * Holds one process-wide WX API object: init creates it and registers the fixed app id, and getApi
 * returns it or throws NullPointerException naming init when init has not run first.
 */
package com.dorrerex.yl.thirdparty.wx;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

public class WXApiManager {
    private static IWXAPI api;

    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    public static IWXAPI getApi() {
        return Objects.requireNonNull(api, "api is null, please call WXApiManager.init(Context) first.");
    }
}
