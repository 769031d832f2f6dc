/*
 * Realm- and Gson-mapped grid cell description: an int column count plus name, title and type
 * strings, each held in a public field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fc;
import io.realm.internal.RealmObjectProxy;

public class GridItem extends RealmObject implements fc {

    @SerializedName("cols")
    public int cols;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;

    public GridItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return name;
    }

    /**
     * a(int) writes cols, whose getter is aj_(), while a() returns name, so overloads sharing a
     * letter do not all target one field.
     */
    @Override
    public void a(int cols) {
        this.cols = cols;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public int aj_() {
        return cols;
    }

    @Override
    public String b() {
        return title;
    }

    @Override
    public void b(String title) {
        this.title = title;
    }

    @Override
    public void c(String type) {
        this.type = type;
    }

    @Override
    public String d() {
        return type;
    }

    /**
     * Returns the same field as a(), under a bean-style name.
     */
    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
