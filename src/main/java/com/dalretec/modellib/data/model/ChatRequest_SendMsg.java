/*
 * Realm-stored Gson model for the send-message settings: allowed and limit ints, a content string
 * and a nested button. b(), Z_(), d() and e() read allowed, limit, content and the button. a(int),
 * b(int), a(String) and a(ChatRequest_SendMsg_Button) set them.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmObject;
import io.realm.ec;

import java.io.Serializable;

public class ChatRequest_SendMsg extends RealmObject implements Deletable, ec, Serializable {
    @SerializedName("allowed")
    public int allowed;

    @SerializedName("content")
    public String content;

    @SerializedName("limit")
    public int limit;

    @SerializedName("button")
    public ChatRequest_SendMsg_Button button;

    @Override
    public void a(int i) {
        allowed = i;
    }

    @Override
    public void b(int i) {
        limit = i;
    }

    @Override
    public int b() {
        return this.allowed;
    }

    @Override
    public int Z_() {
        return this.limit;
    }

    @Override
    public String d() {
        return this.content;
    }

    @Override
    public ChatRequest_SendMsg_Button e() {
        return this.button;
    }

    @Override
    public void a(String str) {
        content = str;
    }

    @Override
    public void a(ChatRequest_SendMsg_Button chatRequest_SendMsg_Button) {
        button = chatRequest_SendMsg_Button;
    }

    /**
     * Deletes the button first, if present, then itself, because the link cannot be followed after
     * deleteFromRealm.
     */
    @Override
    public void delete() {
        if (e() != null) {
            e().deleteFromRealm();
        }
        deleteFromRealm();
    }
}
