/*
 * Realm-stored pair of withdrawal account strings under the alipay and wx keys, nested in an
 * account record. a/a(String) read and write wx, b/b(String) read and write alipay, so the letter
 * order is the reverse of the field order.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fy;
import io.realm.internal.RealmObjectProxy;

public class MyAccountWithdraw extends RealmObject implements fy{
    @SerializedName("alipay")
    public String alipay;
    @SerializedName("wx")
    public String wx;

    public MyAccountWithdraw() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public String a() {
        return wx;
    }

    @Override
    public void a(String s) {
        this.wx = s;
    }

    @Override
    public String b() {
        return alipay;
    }

    @Override
    public void b(String s) {
        this.alipay = s;
    }
}
