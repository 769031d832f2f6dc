package com.dalretec.modellib.net;

/**
 * 服务器或SDK返回的错误：错误码和提示信息
 */
public class ApiError extends RuntimeException {

    public final int code;
    public final String info;

    public ApiError(int code, String info) {
        super(info);
        this.code = code;
        this.info = info;
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
