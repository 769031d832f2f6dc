/*
 * Wraps the single string read from the JSON key "target".
 */
package com.dalretec.modellib.data.model.room;

import com.google.gson.annotations.SerializedName;

public class RoomTarget {

    /**
     * target
     */
    @SerializedName("target")
    public String target;
}
