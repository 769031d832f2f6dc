package com.dalretec.modellib.util;

import java.util.Map;

/**
 * WebView请求所带的请求头，与接口请求的相同
 */
public class RequestHeaderUtil {

    public static Map<String, String> createHeaders(String referer) {
        return SignUtil.buildHeaders(referer);
    }
}
