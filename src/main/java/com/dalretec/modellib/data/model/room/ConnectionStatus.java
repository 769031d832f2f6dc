/*
 * Connection state read by Gson. Unlike the club models, the JSON keys here are camelCase, such as
 * "connectId", "audioStatus" and "roomID", so a snake_case payload would leave these fields null.
 * All six values, including the audio and video statuses, are strings.
 */
package com.dalretec.modellib.data.model.room;

import com.google.gson.annotations.SerializedName;

public class ConnectionStatus {

    /**
     * connectId
     */
    @SerializedName("connectId")
    public String connectId;

    /**
     * audioStatus
     */
    @SerializedName("audioStatus")
    public String audioStatus;

    /**
     * videoStatus
     */
    @SerializedName("videoStatus")
    public String videoStatus;

    /**
     * roomID
     */
    @SerializedName("roomID")
    public String roomId;

    /**
     * location
     */
    @SerializedName("location")
    public String location;

    /**
     * linkType
     */
    @SerializedName("linkType")
    public String linkType;
}
