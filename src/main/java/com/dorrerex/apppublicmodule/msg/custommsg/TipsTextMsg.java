/*
 * Maps a message of type "TIPS_TEXT" with text, an optional icon and a style string.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class TipsTextMsg extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;

    @SerializedName("icon")
    public IconInfo icon;

    @SerializedName("style")
    public String style;

    public TipsTextMsg() {
        super("TIPS_TEXT");
    }

    /**
     * The icon's width and height are kept as the strings sent under "w" and "h".
     */
    public static class IconInfo {
        @SerializedName("url")
        public String url;

        @SerializedName("w")
        public String width;

        @SerializedName("h")
        public String height;
    }
}
