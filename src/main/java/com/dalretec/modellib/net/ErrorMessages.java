package com.dalretec.modellib.net;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转为给用户看的提示
 */
public class ErrorMessages {

    public static String getErrorMessage(Throwable e) {
        if (e instanceof ApiError) {
            String info = ((ApiError) e).info;
            return TextUtils.isEmpty(info) ? "请求失败(" + ((ApiError) e).code + ")" : info;
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "请求失败，请稍后重试";
    }
}
