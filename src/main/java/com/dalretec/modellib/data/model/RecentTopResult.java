/*
 * Realm-stored reply bundling recent conversation rows under data and top strip entries under
 * top_list. a and a(RealmList) read and replace data, b and b(RealmList) read and replace topList;
 * these methods take and return raw RealmList, so the compiler does not check element types there.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.gn;
import io.realm.internal.RealmObjectProxy;

public  class RecentTopResult extends RealmObject implements gn{
      @SerializedName("data")
      public RealmList<RecentHeaderInfo> data;
        @SerializedName("top_list")
       public RealmList<RecentTopInfo>  topList;

       public RecentTopResult() {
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
       public RealmList b() {
           return topList;
       }

       @Override
       public void b(RealmList topList) {
           this.topList = topList;
       }
}
