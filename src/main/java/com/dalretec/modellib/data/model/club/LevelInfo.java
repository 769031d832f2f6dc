/*
 * Level data read by Gson. Every value, including level and grade, arrives as a string, and a
 * missing key leaves its field null.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class LevelInfo {

    /**
     * 等级
     */
    @SerializedName("level")
    public String level;

    /**
     * 等级图标
     */
    @SerializedName("level_icon")
    public String levelIcon;

    /**
     * 等级文字
     */
    @SerializedName("level_text")
    public String levelText;

    /**
     * grade
     */
    @SerializedName("grade")
    public String grade;
}
