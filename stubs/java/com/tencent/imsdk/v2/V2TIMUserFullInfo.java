// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): full user profile kept by the
// in-process IM (set by setSelfInfo or by the server side through V2TIMManager.putUserProfile).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public static final int V2TIM_GENDER_UNKNOWN = 0;
    public static final int V2TIM_GENDER_MALE = 1;
    public static final int V2TIM_GENDER_FEMALE = 2;

    private String selfSignature;
    private int gender;

    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo(V2TIMUserFullInfo other) {
        userID = other.userID;
        nickName = other.nickName;
        faceUrl = other.faceUrl;
        selfSignature = other.selfSignature;
        gender = other.gender;
    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        return "V2TIMUserFullInfo--->userID:" + userID + ", nickName:" + nickName + ", faceUrl:" + faceUrl;
    }
}
