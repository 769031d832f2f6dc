/*
 * Realm- and Gson-mapped group of medals: title, subtitle, and the total and lighten counts kept
 * as strings, plus the MedalItem list read from the JSON key "medallist". Its accessors only copy
 * fields in and out.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.fq;
import io.realm.internal.RealmObjectProxy;

public class MedalGroup extends RealmObject implements fq {

    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("total")
    public String total;
    @SerializedName("lighten")
    public String lighten;
    @SerializedName("medallist")
    public RealmList<MedalItem> medallists;

    public MedalGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return title;
    }

    /**
     * Accepts a raw RealmList, so the element type is not checked on assignment.
     */
    @Override
    public void a(RealmList medallists) {
        this.medallists = medallists;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    /**
     * total is read by ao_() but written by c(String); lighten uses the d pair; the list is read
     * by e() and set by a(RealmList).
     */
    @Override
    public String ao_() {
        return total;
    }

    @Override
    public String b() {
        return subtitle;
    }

    @Override
    public void b(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void c(String total) {
        this.total = total;
    }

    @Override
    public String d() {
        return lighten;
    }

    @Override
    public void d(String lighten) {
        this.lighten = lighten;
    }

    @Override
    public RealmList e() {
        return medallists;
    }

}
