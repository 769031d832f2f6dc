/*
 * Maps a message of type "video_verify" that carries only an int status.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class VideoVerifyMsg extends BaseCustomMsg {
    @SerializedName("status")
    public int status;

    public VideoVerifyMsg() {
        super("video_verify");
    }
}
