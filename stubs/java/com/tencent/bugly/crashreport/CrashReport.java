// Stand-in for Tencent Bugly crash reporting (its native AAR is not on the classpath): calls
// succeed; reports go to the log instead of the Bugly servers.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static boolean initialized;
    private static String userId;

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        initialized = strategy == null || strategy.isUploadProcess();
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable throwable) {
        if (initialized) {
            Log.w(TAG, "caught exception (user " + userId + ")", throwable);
        }
    }
}
