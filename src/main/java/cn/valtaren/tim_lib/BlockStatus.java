/*
 * Gson model with one int field read from the JSON key "blocked".
 */
package cn.valtaren.tim_lib;

import com.google.gson.annotations.SerializedName;

public class BlockStatus {
    @SerializedName("blocked")
    public int blocked;
}
