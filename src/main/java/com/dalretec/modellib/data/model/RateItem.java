package com.dalretec.modellib.data.model;

/**
 * A call price option.
 */
public class RateItem {

    public String priceText;
    public String successTips;
    public String supeiId;
}
