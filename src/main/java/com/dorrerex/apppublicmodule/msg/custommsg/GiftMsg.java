/*
 * Maps a message of type "gift", which carries the sender, the sender's info, the gift, a forward
 * string, recipient ids and a count. The nested Gift is a serializable copy of a model gift, and
 * fromGift fills it from that model.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String sender;
    @SerializedName("from_userinfo")
    public FromUserinfo fromUserInfo;
    @SerializedName("gift")
    public Gift gift;
    @SerializedName("forward")
    public String forward;
    @SerializedName("to")
    public List<String> recipients;
    @SerializedName("number")
    public int giftCount;

    public GiftMsg() {
        super("gift");
    }

    public static class Gift implements Serializable {
        @SerializedName("id")
        public String giftId;
        @SerializedName("name")
        public String giftName;
        @SerializedName("price")
        public int price;
        @SerializedName("src")
        public String iconUrl;

        /**
         * Copies id, name and price straight across, and moves image into the "src" field; a null
         * argument throws NullPointerException on the first field read.
         */
        public static Gift fromGift(com.dalretec.modellib.data.model.gift.Gift gift) {
            Gift msg = new Gift();
            msg.giftId = gift.id;
            msg.giftName = gift.name;
            msg.price = gift.price;
            msg.iconUrl = gift.image;
            return msg;
        }
    }
}
