/*
 * Gson model for a user connected on the mic, keeping just an avatar and a user id.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class MicUser {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("userid")
    public String userId;
}
