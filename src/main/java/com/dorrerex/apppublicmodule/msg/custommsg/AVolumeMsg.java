/*
 * Carries a volume report. Gson maps "from", "to" and "usersReport" onto these fields, the last as
 * a list of UserVolumeInfo entries, and the caller supplies the cmd.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.seat2.UserVolumeInfo;

import java.util.List;

public class AVolumeMsg extends BaseCustomMsg{

    @SerializedName("from")
    public String sender;

    @SerializedName("to")
    public String receiver;

    @SerializedName("usersReport")
    public List<UserVolumeInfo> reportedUsers;

    public AVolumeMsg(String cmd) {
        super(cmd);
    }
}
