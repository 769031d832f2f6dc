/*
 * Message with no payload that keeps only the command string it is constructed with.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

public class CustomCmdMsg extends BaseCustomMsg {
    public CustomCmdMsg(String cmd) {
        super(cmd);
    }
}
