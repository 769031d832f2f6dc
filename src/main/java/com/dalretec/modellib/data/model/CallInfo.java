/*
 * Gson-mapped holder for one call: both parties' UserProfile records, join details, direction,
 * timing and identifiers, with no behavior of its own.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class CallInfo {

    @SerializedName("isCallEstablish")
    public boolean isCallEstablish;
    @SerializedName("callState")
    public int callState;

    /**
     * Names the two int values 0 and 1 placed beside callState; nothing in this class limits
     * callState to them.
     */
    public interface CallState {
        int VALUE_ZERO = 0;
        int VALUE_ONE = 1;
    }

    @SerializedName("chatId")
    public long chatId;
    @SerializedName("otherUserInfo")
    public UserProfile otherUserInfo;
    /**
     * The JSON key is "mUserInfo", not the field name, so the annotation is what must match the
     * payload.
     */
    @SerializedName("mUserInfo")
    public UserProfile selfUserInfo;
    @SerializedName("callType")
    public int callType;
    @SerializedName("joinInfo")
    public JoinInfo joinInfo;
    @SerializedName("isIncomingCall")
    public boolean isIncomingCall;
    @SerializedName("calledId")
    public String calledId;
    @SerializedName("callTime")
    public int callTime;

    @SerializedName("startTime")
    public long startTime;

    @SerializedName("callId")
    public String callId;


}
