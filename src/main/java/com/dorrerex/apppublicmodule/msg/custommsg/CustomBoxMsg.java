/*
 * Message with cmd CUSTOM_BOX holding an ErrorDialogInfo under data_err and a String code.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

public class CustomBoxMsg extends BaseCustomMsg{

    @SerializedName("data_err")
    public ErrorDialogInfo dataError;

    @SerializedName("code")
    public String code;

    public CustomBoxMsg() {
        super("CUSTOM_BOX");
    }
}
