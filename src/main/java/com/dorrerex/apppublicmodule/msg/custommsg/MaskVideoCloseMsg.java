/*
 * Reuses MaskVideoOpenMsg's channel, message and user fields under the type string
 * "SCREENMASKOFF".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

public class MaskVideoCloseMsg extends MaskVideoOpenMsg {

    public MaskVideoCloseMsg() {
        super("SCREENMASKOFF");
    }
}
