/*
 * Gson model holding a room id and the caller and called record strings, all kept as read from
 * JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JoinInfo implements Serializable {
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("caller_record")
    public String callerRecord;
    @SerializedName("called_record")
    public String calledRecord;
}
