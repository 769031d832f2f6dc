/*
 * Realm-stored search result page keyed by a title string, holding user entries from data, a
 * timestamp and a popup read from float_ad. The letter methods and the tab accessors share these
 * fields, and delete clears the entries before the page row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.gr;
import io.realm.internal.RealmObjectProxy;

public class SearchResult extends RealmObject
        implements Deletable,gr{

    @SerializedName("data")
    public RealmList<UserFullInfo> images;
    @SerializedName("timestamp")
    public long timestamp;
    /**
     * Has no SerializedName, and its Expose settings keep it out of JSON only in a Gson built to
     * honour Expose; a(String) and setTab set it in code.
     */
    @Expose(serialize = false, deserialize = false)
    @PrimaryKey
    public String title;
    @SerializedName("float_ad")
    public PopupInfo user;

    public SearchResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public void delete() {
        // Each entry's own delete runs first, then deleteAllFromRealm removes the list's objects,
        // and the page row goes last because after deleteFromRealm e() can no longer be read.
        if(e()!=null) {
            for (int i = 0; i < e().size(); i++) {
                // The cast is needed because e() returns a raw RealmList; null entries are
                // skipped.
                UserFullInfo info= (UserFullInfo) e().get(i);
                if(info!=null)
                    info.delete();
            }
            e().deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public RealmList e() {
        return images;
    }

    @Override
    public void a(RealmList s) {
        this.images = s;
    }

    /**
     * a(long) sets the timestamp that ay_ returns; a(PopupInfo) sets user, returned by d().
     */
    @Override
    public void a(long paramInt) {
        this.timestamp = paramInt;
    }

    @Override
    public void a(PopupInfo paramString) {
        this.user = paramString;
    }

    @Override
    public void a(String paramString) {
        this.title = paramString;
    }

    @Override
    public long ay_() {
        return timestamp;
    }

    @Override
    public String b() {
        return title;
    }

    @Override
    public PopupInfo d() {
        return this.user;
    }

    /** The tab the results were loaded for (the key title); the cache keeps one result per tab. */
    public String getTab() {
        return title;
    }

    public void setTab(String tab) {
        this.title = tab;
    }
}
