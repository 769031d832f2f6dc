/*
 * Gson model of five profile counters, each a StatItem whose number, increment and badge mode are
 * kept as strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserStats {

    @SerializedName("blog")
    public StatItem blog;
    @SerializedName("following")
    public StatItem following;
    /**
     * Filled from the JSON key "funs", not "fans".
     */
    @SerializedName("funs")
    public StatItem fans;
    @SerializedName("visitor")
    public StatItem visitor;
    @SerializedName("guardme")
    public StatItem guardMe;

    public static class StatItem {

        @SerializedName("number")
        public String number;
        @SerializedName("incr")
        public String increment;
        @SerializedName("badgemode")
        public String badgeMode;

    }
}
