/*
 * Realm-stored report option made of a type string and a content text, read by Gson from the type
 * and content keys. a/a(String) read and write type, b/b(String) read and write content.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.gp;
import io.realm.internal.RealmObjectProxy;

public class Reportlist extends RealmObject implements gp{
    @SerializedName("type")
    public String type;
    @SerializedName("content")
    public String content;

    public Reportlist() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public String a() {
        return type;
    }

    @Override
    public void a(String type) {
        this.type=type;
    }

    @Override
    public String b() {
        return content;
    }

    @Override
    public void b(String content) {
        this.content=content;
    }

}
