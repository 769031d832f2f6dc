// Stand-in for Huawei HMS push (not served): turning push on succeeds.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static HmsMessaging instance;
    private boolean turnedOn;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public Task<Void> turnOnPush() {
        turnedOn = true;
        return Task.succeeded(null);
    }

    public boolean isTurnedOn() {
        return turnedOn;
    }
}
