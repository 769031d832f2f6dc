package com.dorrerex.baselibs.utils;

import okhttp3.Interceptor;

/**
 * The network interceptor the app gives to the image client (none unless set).
 */
public class InterceptorProvider {
    private static Interceptor interceptor;

    public static void setInterceptor(Interceptor value) {
        interceptor = value;
    }

    public static Interceptor getInterceptor() {
        return interceptor;
    }
}
