/*
 * Wraps a BarrageInfo under the giftbarrage key; the parser passes in its cmd, either DANMU_GIFT
 * or DANMU_GENERAL.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.BarrageInfo;

public class BarrageMsg extends BaseCustomMsg {
    public BarrageMsg(String cmd) {
        super(cmd);
    }

    @SerializedName("giftbarrage")
    public BarrageInfo barrageInfo;
}
