// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): basic user profile.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    protected void setUserID(String userID) {
        this.userID = userID;
    }

    protected void setNickName(String nickName) {
        this.nickName = nickName;
    }

    protected void setBaseFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
