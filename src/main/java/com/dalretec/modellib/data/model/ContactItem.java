package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A contact to greet: either a user, or an entry that opens a link (target).
 */
public class ContactItem {

    @SerializedName("target")
    public String target;

    /** Left out of the greeting when true; the user toggles it in the list. */
    public boolean unchecked;

    @SerializedName("userinfo")
    public ContactUser userInfo;

    /** The user behind a contact entry. */
    public static class ContactUser {
        @SerializedName("userid")
        public String userId;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
    }
}
