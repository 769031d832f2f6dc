/*
 * Realm-stored Gson model for the send-message button's text and tag; a() and b() read them, and
 * a(String) and b(String) write them. It has no delete of its own and is removed by
 * ChatRequest_SendMsg.delete.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ed;

import java.io.Serializable;

public class ChatRequest_SendMsg_Button extends RealmObject implements ed, Serializable {
    @SerializedName("text")
    public String text;

    @SerializedName("tag")
    public String tag;

    @Override
    public String a() {
        return this.text;
    }

    @Override
    public String b() {
        return this.tag;
    }

    @Override
    public void a(String str) {
        text = str;
    }

    @Override
    public void b(String str) {
        tag = str;
    }


}
