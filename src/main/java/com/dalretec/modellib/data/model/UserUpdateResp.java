/*
 * Serializable Gson model of a user update response: a Redpacket, the int setBind and
 * videoVerifyTip flags, and an AppConfig from "sysinit".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserUpdateResp implements Serializable {

    @SerializedName("redpacket")
    public Redpacket redpacket;
    @SerializedName("setbind")
    public int setBind;
    @SerializedName("sysinit")
    public AppConfig sysInit;
    @SerializedName("video_verify_tip")
    public int videoVerifyTip;


    /**
     * Serializable because it is a field of this Serializable response; Java serialization of a
     * non-null Redpacket would otherwise fail with NotSerializableException. RedPacketInfo reuses
     * this type.
     */
    public static class Redpacket implements Serializable {

        @SerializedName("scene")
        public String scene;
        @SerializedName("money")
        public String money;
        @SerializedName("description")
        public String description;
        @SerializedName("button")
        public ButtonInfo button;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("content")
        public String content;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("redpacket_id")
        public String redpacketId;
    }


}
