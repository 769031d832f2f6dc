/*
 * Maps a message of type "SYSTEM_PROMPT" carrying an int code, text content, optional button info
 * and an error-dialog payload under "data_err".
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

public class GlobalTipsMsg extends BaseCustomMsg {
    @SerializedName("code")
    public int code;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("data_err")
    public ErrorDialogInfo dataErr;

    public GlobalTipsMsg() {
        super("SYSTEM_PROMPT");
    }
}
