/*
 * Realm-stored team message body: a content string and a nested ChatRequest_SendMsg object read
 * from send_msg. a and a(String) read and write content, b and a(ChatRequest_SendMsg) read and
 * write sendMsg, so both setters are named a and differ only by parameter type.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.gv;
import io.realm.internal.RealmObjectProxy;

public class TeamMsgContentInfo extends RealmObject implements gv{
    @SerializedName("content")
    public String content;
    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;

    public TeamMsgContentInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public String a() {
        return content;
    }

    @Override
    public ChatRequest_SendMsg b() {
        return sendMsg;
    }

    @Override
    public void a(String content) {
        this.content = content;
    }

    @Override
    public void a(ChatRequest_SendMsg sendMsg) {
        this.sendMsg = sendMsg;
    }
}
