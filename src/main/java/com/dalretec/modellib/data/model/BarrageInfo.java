/*
 * Gson model for a barrage entry. It carries a title and subtitle with their colour strings, an
 * avatar, a background colour and opacity, a gift flag with optional gift details, sender and
 * receiver user info, and url, number, ext_image and showTime values.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.GiftInMsg;

import java.io.Serializable;

public class BarrageInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("title_color")
    public String titleColor;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("subtitle_color")
    public String subtitleColor;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("bgcolor")
    public String bgColor;
    /**
     * A missing opacity key leaves 0, as with every primitive field here.
     */
    @SerializedName("opacity")
    public float opacity;
    @SerializedName("isGift")
    public boolean isGiftMessage;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;
    @SerializedName("to_userinfo")
    public MsgUserInfo toUser;
    @SerializedName("url")
    public String url;
    @SerializedName("number")
    public String number;
    @SerializedName("ext_image")
    public String extImage;
    @SerializedName("showTime")
    public long showTime;
}
