package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Where a video url is played from: the file of the url in the app's video cache when it is
 * there, else the url itself.
 */
public class VideoCacheUtil {
    private static final String CACHE_DIR = "video-cache";
    private static VideoCacheUtil instance;

    public static synchronized VideoCacheUtil getInstance() {
        if (instance == null) {
            instance = new VideoCacheUtil();
        }
        return instance;
    }

    /**
     * The cache file of a url (named by its md5), whether or not it exists yet.
     */
    public File getCacheFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        return new File(dir, Md5Utils.md5Hex(url));
    }

    public String getProxyUrl(Context context, String url) {
        return getCachePath(context, url);
    }

    public String getCachePath(Context context, String url) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File file = getCacheFile(context, url);
        return file.isFile() && file.length() > 0 ? file.getAbsolutePath() : url;
    }
}
