/*
 * Realm-stored reply with a status code, an info message and one string payload under the data
 * key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.gh;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class RandomName extends RealmObject implements gh {
    @SerializedName("code")
    public int code;

    @SerializedName("info")
    public String info;

    @SerializedName("data")
    public String data;

    public RandomName() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    /**
     * a/a(int) read and write code.
     */
    @Override
    public int a() {
        return code;
    }

    @Override
    public void a(int code) {
        this.code = code;
    }

    /**
     * a(String) sets info, which b() returns; b(String) sets data, which av_ returns, so setter
     * and getter letters differ.
     */
    @Override
    public void a(String info) {
        this.info = info;
    }

    @Override
    public String av_() {
        return data;
    }

    @Override
    public String b() {
        return info;
    }

    @Override
    public void b(String data) {
        this.data = data;
    }

}
