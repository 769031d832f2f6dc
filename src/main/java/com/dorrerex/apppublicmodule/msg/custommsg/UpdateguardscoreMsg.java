/*
 * Maps a message of type "updateguardscore" with a user id and an int guard score.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class UpdateguardscoreMsg extends BaseCustomMsg {
    @SerializedName("userid")
    public String userId;
    @SerializedName("guardscore")
    public int guardScore;

    public UpdateguardscoreMsg() {
        super("updateguardscore");
    }


    /**
     * Labels each value with its JSON key, for example UpdateguardscoreMsg{userid='u1',
     * guardscore=5}.
     */
    @Override
    public String toString() {
        return "UpdateguardscoreMsg{" +
                "userid='" + userId + '\'' +
                ", guardscore=" + guardScore +
                '}';
    }
}
