/*
 * Serializable Gson model of a random-box draw result: a ButtonInfo from "button" and the prize
 * list from the JSON key "list".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.RandomBoxPrizeData;

import java.io.Serializable;
import java.util.List;

public class RandomBoxPrizeResult implements Serializable {

    @SerializedName("button")
    public ButtonInfo button;
    @SerializedName("list")
    public List<RandomBoxPrizeData> prizes;

}
