package com.dalretec.modellib.net;

/**
 * 网络配置
 */
public class NetConfig {

    /** 接口域名(api服务) */
    public static String apiHost = "api.example";
}
