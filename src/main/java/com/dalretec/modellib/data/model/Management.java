/*
 * Realm-storable set of three int flags that Gson reads from "isadmin", "freeze_user" and
 * "freeze_action", linked from UserProfile under "management". Each stays 0 when its key is
 * missing, and the accessors only copy the values.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Management extends RealmObject {

    @SerializedName(value = "isadmin")
    public int isadmin;

    @SerializedName(value = "freeze_user")
    public int freezeUser;

    @SerializedName(value = "freeze_action")
    public int freezeAction;

    public int getIsadmin() {
        return isadmin;
    }

    public void setIsadmin(int isadmin) {
        this.isadmin = isadmin;
    }

    public int getFreezeUser() {
        return freezeUser;
    }

    public int getFreezeAction() {
        return freezeAction;
    }

    public void setFreezeAction(int freezeAction) {
        this.freezeAction = freezeAction;
    }

    public void setFreezeUser(int freezeUser) {
        this.freezeUser = freezeUser;
    }

}
