/*
 * Maps a message of type "UPDATE_SESSION_DATA" whose only field is the list of target user ids.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateSessionDataMsg extends BaseCustomMsg {
    @SerializedName("targetUsers")
    public List<String> targetUsers;

    public UpdateSessionDataMsg() {
        super("UPDATE_SESSION_DATA");
    }
}
