/*
 * Helpers that cut a URL down to its scheme and host, and that format a byte count for display.
 */
package com.dorrerex.yl.download.utils;

import java.text.DecimalFormat;

/**
 * desc  : utils for Download
 */
public class DownloadUtils {

    public static String getBaseUrl(String url) {
        String head = "";
        int index = url.indexOf("://");
        if (index != -1) {
            head = url.substring(0, index + 3);
            url = url.substring(index + 3);
        }
        index = url.indexOf("/");
        if (index != -1) {
            url = url.substring(0, index + 1);
        }
        return head + url;
    }

    public static String formatSize(long size) {
        // Each tier keeps two decimals: 512 gives "512bytes", 1536 gives "1.50KB", and any size of
        // 1024 GB or more gives "error".
        DecimalFormat df = new DecimalFormat("###.00");
        return size < 1024 ? size + "bytes" :
                size < 1024 * 1024 ? df.format(size / 1024f) + "KB" :
                        size < 1024 * 1024 * 1024 ? df.format(size / 1024f / 1024f) + "MB" :
                                size < 1024L * 1024 * 1024 * 1024 ? df.format(size / 1024f / 1024f / 1024f) + "GB" : "error";
    }

}
