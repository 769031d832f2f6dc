/*
 * Realm- and Gson-mapped envelope for a conversation list: a total unread count kept as a string,
 * plus the ChatUser entries, each reached through plain field getters and setters.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.fi;
import io.realm.internal.RealmObjectProxy;

public class ConversationList extends RealmObject implements fi {

    @SerializedName("total_unreadmsgnum")
    public String totalUnreadMsgNum;
    @SerializedName("items")
    public RealmList<ChatUser> items;

    public ConversationList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList a() {
        return items;
    }

    /**
     * Takes a raw RealmList, so nothing here checks that its elements are ChatUser.
     */
    @Override
    public void a(RealmList items) {
        this.items = items;
    }

    @Override
    public void a(String totalUnreadMsgNum) {
        this.totalUnreadMsgNum = totalUnreadMsgNum;
    }

    @Override
    public String b() {
        return totalUnreadMsgNum;
    }

}
