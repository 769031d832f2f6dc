/*
 * Defines a field-less message of type "LIVING_BACK".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

public class LiveBackMsg extends BaseCustomMsg {

    public LiveBackMsg() {
        super("LIVING_BACK");
    }
}
