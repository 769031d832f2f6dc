package com.dalretec.modellib.data.model;

/**
 * A user as other users' pages show it.
 */
public class UserInfo {

    public int setInfo;

    public int getSetInfo() {
        return setInfo;
    }
}
