/*
 * Realm-stored banner entry that Gson also fills, holding a url, a container kind and a gallery
 * list of Link objects, with the int type field as primary key. The single-letter overrides and
 * the named getters read and write these same public fields, so both routes see one state. delete
 * removes the gallery links from the Realm before the banner row itself.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dq;
import io.realm.internal.RealmObjectProxy;

/**
 * Banner实体信息
 */
public class BannerInfo extends RealmObject implements Deletable,dq {
    /**
     * No SerializedName here, so Gson matches this field by its own name; as primary key, rows
     * with the same value replace each other when stored with copyToRealmOrUpdate.
     */
    @Expose
    @PrimaryKey
    public int type;
    @SerializedName("url")
    public String url;
    @SerializedName("container")
    public String container;
    /**
     * Static fields are neither stored by Realm nor read by Gson by default, so this shared
     * instance never becomes part of a stored or parsed banner.
     */
    public static final BannerInfo INSTANCE = new BannerInfo();
    @SerializedName("gallery")
    public RealmList<Link> gallery;
    /**
     * Constant values for container, which getType returns.
     */
    public interface Type {
        String WEBVIEW = "webview";
        String IMAGE = "image";
    }

    public BannerInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    /**
     * a(int) and setPos both write type; e() and getPos read it back.
     */
    @Override
    public void a(int type) {
        this.type=type;
    }

    /**
     * a(RealmList) sets gallery, read by d(); a(String) sets container, read by b(); b(String)
     * sets url, read by S_().
     */
    @Override
    public void a(RealmList gallery) {
        this.gallery=gallery;
    }

    @Override
    public void a(String container) {
        this.container=container;
    }

    @Override
    public String b() {
        return container;
    }

    @Override
    public void b(String url) {
        this.url=url;
    }

    @Override
    public void delete() {
        // The links go first because after deleteFromRealm on the banner its fields can no longer
        // be read; both deletes need an open Realm write transaction.
        if(d()!=null)
            d().deleteAllFromRealm();
        deleteFromRealm();
    }

    @Override
    public int e() {
        return type;
    }

    @Override
    public RealmList d() {
        return gallery;
    }

    @Override
    public String S_() {
        return url;
    }

    /** The container kind, one of {@link Type}. */
    public String getType() {
        return container;
    }

    public String getUrl() {
        return url;
    }

    /** Where the banner is shown (the key type); the cache keeps one banner set per position. */
    public int getPos() {
        return type;
    }

    public void setPos(int pos) {
        this.type = pos;
    }
}
