/*
 * Adds no fields; the caller supplies the message type string.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

public class PrizeBoxMsg extends BaseCustomMsg {
    public PrizeBoxMsg(String type) {
        super(type);
    }
}
