/*
 * Realm-stored wrapper around a list of products read from the products key. a/getData and
 * a(RealmList)/setData are two routes to the same data field, so either setter replaces the list
 * that both getters return.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.gf;
import io.realm.internal.RealmObjectProxy;

public class QuickListResult extends RealmObject implements gf{
    @SerializedName("products")
    public RealmList<ProductRealm> data;

    public QuickListResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public RealmList a() {
        return data;
    }

    @Override
    public void a(RealmList data) {
        this.data = data;
    }

    @Override
    public RealmList<ProductRealm> getData() {
        return data;
    }

    @Override
    public void setData(RealmList<ProductRealm> products) {
        this.data = products;
    }
}
