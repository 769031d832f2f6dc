/*
 * Message with cmd location_lock that pairs a location with a status, both kept as strings.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubLocationLockMsg extends BaseCustomMsg {

    @SerializedName("location")
    public String location;

    @SerializedName("status")
    public String status;

    public ClubLocationLockMsg() {
        super("location_lock");
    }
}
