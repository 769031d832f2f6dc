/*
 * Wraps a single Gift under the JSON key gift so Gson can unpack it.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

public class GiftWrapper {
    @SerializedName("gift")
    public Gift gift;
}
