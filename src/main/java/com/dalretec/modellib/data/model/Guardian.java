/*
 * Gson model of guardian data holding guardscore, is_angel, a long freecall and a list of top
 * gifts. It is not a RealmObject, although it holds a RealmList.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.Gift;

import io.realm.RealmList;

import java.io.Serializable;

public class Guardian implements Serializable {

    @SerializedName("guardscore")
    public int guardScore;

    @SerializedName("is_angel")
    public int isAngel;

    @SerializedName("freecall")
    public long freeCall;

    @SerializedName("topgifts")
    public RealmList<Gift> topGifts;
}
