/*
 * Defines a field-less message of type "LIVING_LEAVE".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

public class LiveLeaveMsg extends BaseCustomMsg {
    public LiveLeaveMsg() {
        super("LIVING_LEAVE");
    }
}
