/*
 * Realm- and Gson-mapped tip line: a text string and a color string. The a methods read and write
 * text, and the b methods color.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.gw;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Top_tips extends RealmObject implements gw, Serializable {
    /**
     * 描述
     */
    @SerializedName("text")
    public String text;
    @SerializedName("color")
    public String color;

    /**
     * The proxy context is injected only for Realm proxy subclasses; new Top_tips() skips it.
     */
    public Top_tips() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return text;
    }

    @Override
    public void a(String text) {
        this.text = text;
    }

    @Override
    public String b() {
        return color;
    }

    @Override
    public void b(String color) {
        this.color = color;
    }
}
