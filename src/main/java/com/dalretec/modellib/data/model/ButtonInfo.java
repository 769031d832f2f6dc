/*
 * Realm-stored Gson model for a button's text, tag, colours, delay and clickclose value. The
 * interface overrides are field accessors: a(), b(), U_(), d(), e() and f() read text, tag,
 * textColor, backgroundColor, delay and clickClose in that order. a(String), b(String), c(String),
 * d(String), a(int) and e(String) set those same fields in the same order. The plain getters below
 * return the same fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.du;

import java.io.Serializable;

public class ButtonInfo extends RealmObject implements du, Serializable {
    @SerializedName("text")
    public String text;
    @SerializedName("tag")
    public String tag;
    @SerializedName("text_color")
    public String textColor;
    @SerializedName("background_color")
    public String backgroundColor;
    @SerializedName("delay")
    public int delay;
    /**
     * clickclose arrives as a string rather than a boolean and is kept as given.
     */
    @SerializedName("clickclose")
    public String clickClose;

    @Override
    public String a() {
        return this.text;
    }

    @Override
    public String b() {
        return this.tag;
    }

    @Override
    public String U_() {
        return this.textColor;
    }

    @Override
    public String d() {
        return this.backgroundColor;
    }

    @Override
    public int e() {
        return this.delay;
    }

    @Override
    public String f() {
        return this.clickClose;
    }

    @Override
    public void a(String str) {
        this.text = str;
    }

    @Override
    public void b(String str) {
        this.tag = str;
    }

    @Override
    public void c(String str) {
        this.textColor = str;
    }

    @Override
    public void d(String str) {
        this.backgroundColor = str;
    }

    @Override
    public void a(int i) {
        this.delay = i ;
    }

    @Override
    public void e(String str) {
        this.clickClose = str;
    }

    /**
     * Returns the same value as d(); both read the field directly.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getClickClose() {
        return clickClose;
    }

    public int getDelay() {
        return delay;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

}
