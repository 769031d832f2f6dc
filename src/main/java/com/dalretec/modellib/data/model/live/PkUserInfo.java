/*
 * Record of one PK participant: a user id, an integer data count, and display colours for that
 * count and for the nickname. The class is a Realm object that Gson fills from JSON and that can
 * be Java-serialized. Its one- and two-letter methods, required by the id interface, only read or
 * write the public fields.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.id;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PkUserInfo extends RealmObject implements id, Serializable {

    @SerializedName("userid")
    public String userId;
    @SerializedName("data")
    public int dataCount;
    @SerializedName("data_color")
    public String dataColor;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("nickname_color")
    public String nicknameColor;

    /**
     * When Realm builds this object as its generated proxy subclass, the constructor injects the
     * Realm object context. A plain instance created with new skips that step.
     */
    public PkUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns userId. The overloads a(int) and a(String) below set dataCount and userId, so the
     * argument type decides which field is written.
     */
    @Override
    public String a() {
        return userId;
    }

    @Override
    public void a(int dataCount) {
        this.dataCount = dataCount;
    }

    @Override
    public void a(String userId) {
        this.userId = userId;
    }

    /**
     * Returns dataColor, the value that the setter b(String) writes.
     */
    @Override
    public String aS_() {
        return dataColor;
    }

    /**
     * Returns dataCount, which is read from the JSON "data" key and written by a(int).
     */
    @Override
    public int b() {
        return dataCount;
    }

    @Override
    public void b(String dataColor) {
        this.dataColor = dataColor;
    }

    @Override
    public void c(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns nickname, which c(String) writes. The similar name d(String) sets nicknameColor
     * instead.
     */
    @Override
    public String d() {
        return nickname;
    }

    @Override
    public void d(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    /**
     * Returns nicknameColor, the value that d(String) writes.
     */
    @Override
    public String e() {
        return nicknameColor;
    }
}
