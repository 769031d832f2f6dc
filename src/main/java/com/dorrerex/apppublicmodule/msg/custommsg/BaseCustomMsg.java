/*
 * Base of the custom message types: it holds the cmd string and serializes a message either bare
 * or inside a {"type":100,"info":...} wrapper, which CustomMsgParser.parse reads back.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseCustomMsg implements Serializable{
    public static final String TYPE_KEY = "type";
    public static final String INFO_KEY = "info";
    public static final int DEFAULT_TYPE = 100;

    @SerializedName("cmd")
    public String command;

    public BaseCustomMsg(String command) {
        this.command = command;
    }

    /**
     * Only chatroom_top is written bare. For example, a ChatTextMsg with message "hi" becomes
     * {"type":100,"info":{"cmd":"TEXT","msg":"hi","refer":"userhi"}}, key order aside.
     */
    public String toJson() {
        if ("chatroom_top".equals(command)) {
            return new Gson().toJson(this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put(TYPE_KEY, DEFAULT_TYPE);
        map.put(INFO_KEY, this);
        return new Gson().toJson(map);
    }
}
