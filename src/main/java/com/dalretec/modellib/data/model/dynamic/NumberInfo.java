/*
 * Gson holder for a single "number" integer, which reads 0 when the key is missing.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class NumberInfo {
    @SerializedName("number")
    public int number;
}
