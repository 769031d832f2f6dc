/*
 * Maps a message of type "payment" with text, int gold coins, an int recharge amount, a double
 * price and a link.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class PaymentMsg extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;

    @SerializedName("goldcoin")
    public int goldCoins;

    @SerializedName("recharge")
    public int rechargeAmount;

    @SerializedName("price")
    public double price;

    @SerializedName("href")
    public String href;

    public PaymentMsg() {
        super("payment");
    }
}
