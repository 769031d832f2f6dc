/*
 * Maps a message of type "payment_vip" with a link, text, int gold coins, an int recharge amount
 * and an int VIP level.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class PaymentVIPMsg extends BaseCustomMsg {

    @SerializedName("href")
    public String href;

    @SerializedName("msg")
    public String message;

    @SerializedName("goldcoin")
    public int goldCoins;

    @SerializedName("recharge")
    public int rechargeAmount;

    @SerializedName("vip")
    public int vipLevel;

    public PaymentVIPMsg() {
        super("payment_vip");
    }
}
