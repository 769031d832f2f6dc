package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.gift.Gift;

/**
 * A gift offer as the guard dialog shows it: the gift, how many, and the guard score it brings.
 */
public class GiftEntry {
    public String title;
    public String subtitle;
    public String description;
    public String guardScore;
    public Gift gift;
    public int giftNum;
}
