/*
 * Pairs an int type with a title string. TabType holds numbered type constants and two label
 * strings.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class TabItem {

    /**
     * This is the only constructor, and it requires both values.
     */
    public TabItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    @SerializedName("type")
    public int type;

    @SerializedName("title")
    public String title;

    /**
     * TYPE_THIRD has no label constant beside it, unlike types 1 and 2.
     */
    public interface TabType {
        int TYPE_FIRST = 1;

        String LABEL_FIRST = "关注";

        int TYPE_SECOND = 2;

        String LABEL_SECOND = "粉丝";

        int TYPE_THIRD = 3;
    }
}
