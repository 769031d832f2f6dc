// Stand-in for Huawei HMS analytics (not served): events are written to the log, nothing is sent.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {

    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        if (HiAnalyticsTools.logEnabled) {
            Log.i("HiAnalytics", eventId + " " + params);
        }
    }
}
