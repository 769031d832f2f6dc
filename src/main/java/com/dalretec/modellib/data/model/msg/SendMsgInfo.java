package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy); fields as the table declares them.
 */
public class SendMsgInfo extends RealmObject implements Deletable {

    @SerializedName("allowed")
    public int allowed;
    @SerializedName("limit")
    public int limit;
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public com.dalretec.modellib.data.model.ButtonInfo button;
    @SerializedName("buttons")
    public RealmList<com.dalretec.modellib.data.model.ButtonInfo> buttons;

    public SendMsgInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    /** Removes the stored object; objects it holds are stored with it and go with it. */
    @Override
    public void delete() {
        deleteFromRealm();
    }
}
