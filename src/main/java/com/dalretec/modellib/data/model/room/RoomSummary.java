/*
 * Short room description read by Gson. The key "img_url" fills imageUrl and "descript" fills
 * descript, all as strings.
 */
package com.dalretec.modellib.data.model.room;

import com.google.gson.annotations.SerializedName;

public class RoomSummary {

    /**
     * roomId
     */
    @SerializedName("roomid")
    public String roomId;

    /**
     * title
     */
    @SerializedName("title")
    public String title;

    /**
     * descript
     */
    @SerializedName("descript")
    public String descript;

    /**
     * imageUrl
     */
    @SerializedName("img_url")
    public String imageUrl;
}
