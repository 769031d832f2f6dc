/*
 * Serializable holder of payment arguments for the client: app and partner ids, prepay id, nonce,
 * timestamp, package and sign, all as strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**客户端用的参数
 */
public class WxpayArgs implements Serializable {

    /**微信需要的参数*/
    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("noncestr")
    public String nonceStr;
    @SerializedName("timestamp")
    public String timestamp;
    /**
     * Named packageValue because package is a Java keyword; the JSON key stays "package".
     */
    @SerializedName("package")
    public String packageValue;
    @SerializedName("sign")
    public String sign;

}
