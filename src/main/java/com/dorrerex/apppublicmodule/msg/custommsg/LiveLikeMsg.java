/*
 * Defines a field-less message of type "Living_Like", with that exact mixed case.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

public class LiveLikeMsg extends BaseCustomMsg {
    public LiveLikeMsg() {
        super("Living_Like");
    }
}
