package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy); fields as the table declares them.
 */
public class ComMsgExtData extends RealmObject {

    @SerializedName("msg_type")
    public String msg_type;
    @SerializedName("dicePoint")
    public int dicePoint;
    @SerializedName("nickname_color")
    public String nickname_color;

    public ComMsgExtData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }
}
