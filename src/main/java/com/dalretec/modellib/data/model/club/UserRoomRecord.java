/*
 * Links a user to a room by userid and roomid, along with the room name, grade and dateline. Gson
 * fills all five as strings, so dateline is not parsed as a time here.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class UserRoomRecord {

    /**
     * userId
     */
    @SerializedName("userid")
    public String userId;

    /**
     * roomId
     */
    @SerializedName("roomid")
    public String roomId;

    /**
     * roomName
     */
    @SerializedName("room_name")
    public String roomName;

    /**
     * grade
     */
    @SerializedName("grade")
    public String grade;

    /**
     * dateline
     */
    @SerializedName("dateline")
    public String dateline;
}
