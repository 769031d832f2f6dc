/*
 * Realm- and Gson-mapped single medal: a name, an image URL string and a description read from the
 * JSON key "desc".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fo;
import io.realm.internal.RealmObjectProxy;

public class MedalItem extends RealmObject implements fo {

    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("desc")
    public String description;

    public MedalItem() {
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

    /**
     * Reads image, whose setter is c(String); b() and b(String) instead cover description.
     */
    @Override
    public String an_() {
        return image;
    }

    @Override
    public String b() {
        return description;
    }

    @Override
    public void b(String description) {
        this.description = description;
    }

    @Override
    public void c(String image) {
        this.image = image;
    }

    /**
     * Returns the same value as an_(), under a bean-style name.
     */
    public String getImage() {
        return image;
    }
}
