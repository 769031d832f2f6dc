/*
 * Builds request signatures, encrypted device info and HTTP headers. Digests are MD5 hex strings:
 * md5Hex of the joined inputs, then md5Hex again of that result followed by the shared key, so
 * every signer depends on the key loaded once from CodeUtil. Encryption runs text through
 * ByteCipher.crypt with the same key and Base64-encodes the bytes. Headers combine a user-agent
 * string with the current account's id and token.
 */
package com.dalretec.modellib.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Base64;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.AppUtil;
import com.dorrerex.baselibs.utils.ByteCipher;
import com.dorrerex.baselibs.utils.Md5Utils;
import com.dorrerex.baselibs.utils.ScreenUtils;
import com.google.gson.Gson;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.DeviceInfo;
import com.dalretec.modellib.data.model.UserAccount;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Generate sign
 */
public class SignUtil {

    /**
     * Read once at class initialization and shared by every sign and cipher method below.
     */
    public static final String key = CodeUtil.initLibCode();

    /**
     * Encrypt device info
     */
    public static String encryptedInfo() {
        return encryptString(new Gson().toJson(DeviceInfo.create()));
    }

    /**
     * encrypt string with specific cipher
     */
    public static String encryptString(String str) {
        // Stays empty if the cipher or the encoding throws, so a failure shows up as an empty
        // result rather than an exception.
        String ret = "";
        try {
            ret = Base64.encodeToString(ByteCipher.crypt(str, key), Base64.DEFAULT);
        } catch (Exception e) {
        }
        return ret;
    }

    public static String decryptString(String src) {
        // Uses the same crypt call as encryptString but takes the text directly, with no Base64
        // decoding step. The result is built with the platform default charset.
        byte[] bytes = ByteCipher.crypt(src, key);
        return new String(bytes);
    }

    public static String decryptBytes(byte[] bytes) {
        byte[] ret = ByteCipher.crypt(bytes, key);
        return new String(ret);
    }

    /**
     * 对参数生成校验
     */
    public static String signParams(Object... parameters) {
        // Arguments alternate key, value, key, value, and the TreeMap sorts by key, so the digest
        // does not depend on the order the pairs are passed in. For signParams("uid", 7, "cid",
        // "x9") the sorted values join to "x97", and the result is md5Hex(md5Hex("x97") + key).
        Map<String, String> paramsMap = new TreeMap<>();
        String paramKey = "";
        int step = 1;
        for (Object pas : parameters) {
            String value = String.valueOf(pas);
            // Odd positions (1, 3, ...) are keys and even positions are values. A trailing key
            // without a value is dropped, a repeated key keeps its last value, and null arguments
            // become the text null.
            int i = step++;
            if (i % 2 == 1) {
                paramKey = value;
            } else {
                paramsMap.put(paramKey, value);
            }
        }
        StringBuilder sb = new StringBuilder();
        Collection<String> values = paramsMap.values();
        for (String val : values) {
            sb.append(val);
        }
        String calcDig = Md5Utils.md5Hex(String.format("%s%s", Md5Utils.md5Hex(sb.toString()), key));
        return calcDig;
    }

    /**
     * Unlike signParams, every argument is a value and the order given is the order hashed, so
     * signValues(1, 2) and signValues(2, 1) differ.
     */
    public static String signValues(Object... parameters) {
        StringBuilder sb = new StringBuilder();
        for (Object pas : parameters) {
            String value = String.valueOf(pas);
            sb.append(value);
        }
        String calcDig = Md5Utils.md5Hex(String.format("%s%s", Md5Utils.md5Hex(sb.toString()), key));
        return calcDig;
    }

    public static String signBytesWithSuffix(byte[] data, String suffix) {
        // Nests three digests: the data's MD5 hex plus the suffix is hashed, then that hex plus
        // the key is hashed again.
        String calcDig = Md5Utils.md5Hex(String.format("%s%s", Md5Utils.md5Hex(String.format("%s%s", Md5Utils.toMd5Hex(data), suffix)), key));
        return calcDig;
    }

    /**
     * Build user agent
     */
    public static String buildUserAgent() {
        Point point = ScreenUtils.getScreenSize(AppContext.getContext());
        String ratio = String.format("%sx%s", point.x, point.y);
        // Fields appear in this order: package name, Android release, language code, device model,
        // app version name, version tag, screen width x height, channel.
        return String.format("%s (Android; OS/%s; %s; Branchs %s;) Version/%s/%s Device/%s Ca/%s",
                AppContext.getContext().getPackageName(),
                android.os.Build.VERSION.RELEASE,
                Locale.getDefault().getLanguage(),
                android.os.Build.MODEL,
                AppUtil.getVersionName(AppContext.getContext()),
                getVersionTag(),
                ratio,
                getChannel());
    }

    public static Map<String, String> buildHeaders(String referer) {
        Map<String, String> values = new HashMap<>();
        values.put("UA", buildUserAgent());
        // Without a logged-in account only UA, and possibly Referer, is sent. UID and TOKEN are
        // added together.
        UserAccount account = ApiRepository.getAccount();
        if (account != null) {
            values.put("UID", account.getUserId());
            values.put("TOKEN", account.getToken());
        }
        // A null or empty referer adds no Referer header.
        if (!TextUtils.isEmpty(referer)){
            values.put("Referer", referer);
        }
        return values;
    }

    private static String getVersionTag() {
        // The tested literal is not empty, so this always returns the literal after the colon.
        return TextUtils.isEmpty("1932") ? "1802" : "1932";
    }


    public static String getChannel() {
        // Falls back in turn to the manifest meta-data entry below and then to the fixed default
        // whenever a source gives null or empty.
        String channel = com.b.a.b.b.a(AppContext.getContext());
        if (TextUtils.isEmpty(channel)) channel = getMetaData("UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) channel = "byl";
        return channel;
    }

    /**
     * Returns null when the package is not found, when the manifest has no meta-data block, or
     * when the key is absent or not a string.
     */
    private static String getMetaData(String name) {
        String metaData = null;
        try {
            PackageManager packageManager = AppContext.getContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                        AppContext.getContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    metaData = applicationInfo.metaData.getString(name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }


    public static String nullToEmpty(String content) {
        if (content == null) return "";
        return content;
    }
}
