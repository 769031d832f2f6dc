/*
 * Maps a message of type "streamstart" with caller and called user ids, a channel id and a stream
 * type string. The nested interface holds the two stream type values.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class StreamstartMsg extends BaseCustomMsg {

    @SerializedName("caller_userid")
    public String callerUserId;

    @SerializedName("called_userid")
    public String calledUserId;

    @SerializedName("channelid")
    public String channelId;

    @SerializedName("streamtype")
    public String streamType;

    public StreamstartMsg() {
        super("streamstart");
    }

    /**
     * Interface fields are implicitly public static final, giving the constants "VIDEO" and
     * "AUDIO".
     */
    public interface StreamType {
        String videoType = "VIDEO";
        String audioType = "AUDIO";
    }
}
