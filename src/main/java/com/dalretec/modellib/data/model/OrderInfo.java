/*
 * Gson target for a payment order reply: a paymode string plus argument fields for several pay
 * channels, two as plain strings and two as nested objects. Each nested class mirrors one
 * channel's argument object key for key, so its SerializedName strings must stay as written for
 * parsing to work. Fields whose key is missing stay null, or 0 for the int sdkChannel.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {

    @SerializedName("paymode")
    public String payMode;
    @SerializedName("wxpay_args")
    public WxPayInfo wxpayArgs;
    @SerializedName("alipay_sign")
    public String alipaySign;
    @SerializedName("unionpay_tn")
    public String unionpayTn;
    @SerializedName("huaweipay_sign")
    public HuaweiPayInfo huaweipaySign;

    /**
     * Despite the _sign key it comes from, this is a whole argument object that holds its own sign
     * field among the others.
     */
    public static class HuaweiPayInfo {
        @SerializedName("amount")
        public String amount;
        @SerializedName("url")
        public String url;
        @SerializedName("applicationID")
        public String applicationId;
        @SerializedName("extReserved")
        public String extReserved;
        /**
         * The only numeric field here; amount and the ids stay strings even when they hold digits.
         */
        @SerializedName("sdkChannel")
        public int sdkChannel;
        @SerializedName("currency")
        public String currency;
        @SerializedName("appid")
        public String appid;
        @SerializedName("merchantId")
        public String merchantId;
        @SerializedName("country")
        public String country;
        @SerializedName("productDesc")
        public String productDesc;
        @SerializedName("requestId")
        public String requestId;
        @SerializedName("productName")
        public String productName;
        @SerializedName("serviceCatalog")
        public String serviceCatalog;
        @SerializedName("sign")
        public String sign;
        @SerializedName("merchantName")
        public String merchantName;
    }

    /**
     * Argument set under wxpay_args.
     */
    public static class WxPayInfo {
        @SerializedName("appid")
        public String appid;
        @SerializedName("partnerid")
        public String partnerId;
        @SerializedName("prepayid")
        public String prepayId;
        /**
         * The JSON key package maps to packageName because package is a Java keyword and cannot be
         * a field name.
         */
        @SerializedName("package")
        public String packageName;
        @SerializedName("noncestr")
        public String nonceStr;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("sign")
        public String sign;
    }
}
