/*
 * Holds share content (title, image url, body text and link), read by Gson and nested in
 * LiveRoomInfo as share.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveShareInfo implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("imgurl")
    public String imgUrl;

    @SerializedName("body")
    public String body;

    @SerializedName("url")
    public String url;

}
