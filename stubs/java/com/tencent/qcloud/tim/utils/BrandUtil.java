// Stand-in for the TUIKit fork's utils (a source module, not served): which phone maker the device is.
package com.tencent.qcloud.tim.utils;

import android.os.Build;

import java.util.Locale;

public class BrandUtil {

    private static boolean is(String... names) {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (brand.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandOppo() {
        return is("oppo", "realme", "oneplus");
    }
}
