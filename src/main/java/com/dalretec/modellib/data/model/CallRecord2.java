package com.dalretec.modellib.data.model;

/**
 * A call record as the call history lists it.
 */
public class CallRecord2 {
    /** The room the speed match was created in (createroom.php). */
    @com.google.gson.annotations.SerializedName("roomid")
    public String roomId;
}
