/*
 * Realm object that Gson fills from the JSON keys "shotinterval" and "addr". The a/b methods and
 * the get/set methods read and write the same two fields, so the two pairs can be used
 * interchangeably.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ew;
import io.realm.internal.RealmObjectProxy;

public class ShotConfig extends RealmObject implements ew {
    public ShotConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Primitive int, so JSON without the "shotinterval" key leaves it at 0.
     */
    @SerializedName("shotinterval")
    public int shotInterval;

    @SerializedName("addr")
    public String addr;


    @Override
    public int a() {
        return shotInterval;
    }

    /**
     * The overloads differ by argument type: a(5) sets shotInterval, while a("x") sets addr.
     */
    @Override
    public void a(int shotinterval) {
        this.shotInterval = shotinterval;
    }

    @Override
    public void a(String addr) {
        this.addr = addr;
    }

    @Override
    public String b() {
        return addr;
    }

    @Override
    public String getAddr() {
        return addr;
    }

    @Override
    public int getShotinterval() {
        return shotInterval;
    }

    @Override
    public void setAddr(String value) {
        this.addr = value;
    }

    @Override
    public void setShotinterval(int value) {
        this.shotInterval = value;
    }
}
