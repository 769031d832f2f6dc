/*
 * Maps a serializable message of type "guard" with tips and message text and two users.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuardMsg extends BaseCustomMsg implements Serializable {
    @SerializedName("tips")
    public String tips;
    @SerializedName("msg")
    public String message;
    @SerializedName("user1")
    public UserInfo firstUser;
    @SerializedName("user2")
    public UserInfo secondUser;

    public GuardMsg() {
        super("guard");
    }

    /**
     * Each user carries id, nickname, int guard score and avatar URL, and is itself serializable
     * so that the whole message can be.
     */
    public static class UserInfo implements Serializable {
        @SerializedName("userid")
        public String userId;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("guardscore")
        public int guardScore;
        @SerializedName("avatar")
        public String avatarUrl;
    }
}
