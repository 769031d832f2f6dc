/*
 * Serializable Gson model of a VIP recharge page: a title background, three colors for the
 * activated state, and a list of VipList options.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipRecharge implements Serializable {

    @SerializedName("titlebg")
    public String titleBg;
    /**
     * The JSON keys are spelled "activited_..." and Gson matches them letter for letter, so the
     * annotations must keep that spelling.
     */
    @SerializedName("activited_border_color")
    public String activatedBorderColor;
    @SerializedName("activited_color")
    public String activatedColor;
    @SerializedName("activited_bgcolor")
    public String activatedBgColor;
    @SerializedName("viplist")
    public List<VipList> vipList;

    /**
     * Serializable so that a VipRecharge holding a non-null list of these can be serialized
     * without NotSerializableException.
     */
    public static class VipList implements Serializable {
        @SerializedName("icon")
        public String icon;
        @SerializedName("title")
        public String title;
        @SerializedName("price")
        public String price;
        @SerializedName("description")
        public String description;
        @SerializedName("price_text")
        public String priceText;
        @SerializedName("title_color")
        public String titleColor;
        @SerializedName("target")
        public String target;
    }
}
