/*
 * Realm-storable pair of counts that Gson reads from "guardme" and "iguard". Each stays 0 when its
 * key is absent, and the accessors only copy the two ints.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GuardStat extends RealmObject {

    @SerializedName(value = "guardme")
    public int guardMe;

    @SerializedName(value = "iguard")
    public int iGuard;

    public int getGuardme() {
        return guardMe;
    }

    public void setGuardme(int guardme) {
        this.guardMe = guardme;
    }

    public int getIguard() {
        return iGuard;
    }

    public void setIguard(int iguard) {
        this.iGuard = iguard;
    }

}
