/*
 * Maps a message of type "TOOLTIP_DOT" with a position, an avatar, a nickname, content and an int
 * number.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ToolTipsMsg extends BaseCustomMsg {
    @SerializedName("position")
    public String position;

    @SerializedName("avatar")
    public String avatarUrl;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("content")
    public String content;

    @SerializedName("number")
    public int number;

    public ToolTipsMsg() {
        super("TOOLTIP_DOT");
    }

    /**
     * Holds the interface constants "new_blogs" and "blog_comment", which are implicitly public
     * static final.
     */
    public interface ToolTipType {
        String newBlogsType = "new_blogs";
        String blogCommentType = "blog_comment";
    }
}
