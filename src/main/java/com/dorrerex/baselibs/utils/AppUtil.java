package com.dorrerex.baselibs.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

/**
 * Facts about the installed app and the process it runs in.
 */
public class AppUtil {
    private static String versionName;
    private static Context appContext;

    /**
     * Keeps the application context and reads the version once, before the SDKs that report it
     * are started.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        getVersionName(appContext);
    }

    /**
     * Same as init; called again on the login screen, where the SDKs are started after a fresh
     * agreement.
     */
    public static void prepareApp(Context context) {
        init(context);
    }

    /**
     * Name of the process with this pid, or null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        if (appContext != null) {
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (info.pid == pid) {
                            return info.processName;
                        }
                    }
                }
            }
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = reader.readLine();
            if (name != null) {
                name = name.trim();
                int end = name.indexOf('\0');
                if (end >= 0) name = name.substring(0, end);
            }
            return name == null || name.isEmpty() ? null : name;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * versionName of the package, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        if (versionName != null) return versionName;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        return versionName;
    }
}
