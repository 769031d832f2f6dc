package com.dalretec.modellib.data.model;

import android.os.Build;

/**
 * Facts about the device sent with signed requests.
 */
public class DeviceInfo {
    public String brand;
    public String model;
    public String os;
    public int sdk;

    public static DeviceInfo create() {
        DeviceInfo info = new DeviceInfo();
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.os = Build.VERSION.RELEASE;
        info.sdk = Build.VERSION.SDK_INT;
        return info;
    }
}
