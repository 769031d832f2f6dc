/*
 * A plain Gson model for a message about a post, holding the sender, post id, time, text, media
 * and an icon. It is not a Realm object, so pictureList is an ordinary java.util.List.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ImageInfo;

import java.util.List;

public class MessageInfo2 {
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("blogid")
    public String blogId;
    @SerializedName("time")
    public String time;
    @SerializedName("msg")
    public String message;
    @SerializedName("video_url")
    public String videoUrl;
    /**
     * Null when the "picturelist" key is absent, rather than an empty list.
     */
    @SerializedName("picturelist")
    public List<String> pictureList;
    @SerializedName("icon")
    public ImageInfo icon;

}
