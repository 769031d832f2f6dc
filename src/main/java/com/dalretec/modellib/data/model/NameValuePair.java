/*
 * Realm- and Gson-mapped string pair, filled from the JSON keys "name" and "value". The a methods
 * cover name and the b methods cover value, each only copying the field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fk;
import io.realm.internal.RealmObjectProxy;

public class NameValuePair extends RealmObject implements fk {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    /**
     * Context injection runs only for Realm proxy subclasses; a directly constructed pair skips
     * it.
     */
    public NameValuePair() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String b() {
        return value;
    }

    @Override
    public void b(String value) {
        this.value = value;
    }
}
