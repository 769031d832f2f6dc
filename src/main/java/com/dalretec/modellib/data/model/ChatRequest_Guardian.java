/*
 * Realm-stored Gson model of the guardian details in a chat request: a description, is_angel and
 * guardscore ints, and a button string. a(), b(), d() and Y_() read isAngel, guardScore,
 * description and button. b(String), a(int), b(int) and a(String) write description, isAngel,
 * guardScore and button.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.eb;

import java.io.Serializable;

public class ChatRequest_Guardian  extends RealmObject implements eb, Serializable {
    @SerializedName("description")
    public String description;

    @SerializedName("is_angel")
    public int isAngel;

    @SerializedName("guardscore")
    public int guardScore;

    /**
     * Here the button is a plain string, unlike the button objects in the other models.
     */
    @SerializedName("button")
    public String button;

    @Override
    public int a() {
        return this.isAngel;
    }

    @Override
    public int b() {
        return this.guardScore;
    }

    @Override
    public String d() {
        return this.description;
    }

    @Override
    public void b(String str) {
        this.description = str;
    }

    @Override
    public void a(int i) {
        this.isAngel = i;
    }

    @Override
    public void b(int i) {
        this.guardScore = i;
    }


    @Override
    public String Y_() {
        return this.button;
    }

    @Override
    public void a(String str) {
        this.button = str;
    }

}
