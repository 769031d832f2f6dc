/*
 * Gson target for sharing settings: an image address and app id blocks for two share channels.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ShareConfig {
    @SerializedName("weixin")
    public WeixinConfig weixin;
    @SerializedName("qq")
    public QqConfig qq;
    @SerializedName("image")
    public String image;

    public static class WeixinConfig {
        @SerializedName("appid")
        public String appid;
        /**
         * Read from the JSON key secrect, spelled that way; correcting the key string would stop
         * this field from parsing.
         */
        @SerializedName("secrect")
        public String secret;
    }

    public static class QqConfig {
        @SerializedName("appid")
        public String appid;
    }

}
