/*
 * Holds the Gson-mapped fields of a message built with the type string "GIFT_MULTI_END": sender
 * id, sender info, gift, forward string, a list of recipient ids, the gift count and the
 * multi_amount value.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;

import java.util.List;

public class GiftComboEndMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String sender;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("forward")
    public String forward;
    @SerializedName("to")
    public List<String> recipients;
    @SerializedName("number")
    public int giftCount;
    @SerializedName("multi_amount")
    public int multiAmount;

    public GiftComboEndMsg() {
        super("GIFT_MULTI_END");
    }
}
