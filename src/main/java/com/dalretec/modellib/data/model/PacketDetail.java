/*
 * Gson target for one person's entry in a red packet result: profile data, the gold amount as
 * text, an update time, texts and a flag.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class PacketDetail {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public String gender;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("userid")
    public String userId;
    @SerializedName("remark")
    public String remark;
    @SerializedName("goldnum")
    public String goldNum;
    @SerializedName("updatetime")
    public String updateTime;
    @SerializedName("description")
    public String description;
    @SerializedName("pactext")
    public String pacText;
    /**
     * Integer flag from isoptimal; 0 when the key is absent.
     */
    @SerializedName("isoptimal")
    public int isOptimal;
}
