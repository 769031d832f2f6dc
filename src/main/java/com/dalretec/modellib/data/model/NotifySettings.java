/*
 * Five notification switches for Gson, each starting true. Because Gson builds the object with its
 * no-arg constructor, a switch whose key is absent stays true.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class NotifySettings {

    @SerializedName("msgRing")
    public boolean msgRing = true;

    @SerializedName("msgVibrate")
    public boolean msgVibrate = true;

    @SerializedName("callRing")
    public boolean callRing = true;

    @SerializedName("callVibrate")
    public boolean callVibrate = true;

    @SerializedName("msgFloat")
    public boolean msgFloat = true;

}
