/*
 * Realm row holding an integer count per user id; userid is the primary key, so there is one row
 * per user. a(String)/b set and read userid, a(int)/aq_ the count.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.fu;
import io.realm.internal.RealmObjectProxy;

public class MsgToFriendNumCache extends RealmObject  implements Deletable, fu {

    @PrimaryKey
    public String userid;
    public int number;

    public MsgToFriendNumCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public void delete() {
        // Needs an open Realm write transaction, like any deleteFromRealm call.
        deleteFromRealm();
    }

    @Override
    public void a(int number) {
        this.number = number;
    }

    @Override
    public void a(String userid) {
        this.userid = userid;
    }

    @Override
    public int aq_() {
        return number;
    }

    @Override
    public String b() {
        return userid;
    }
}
