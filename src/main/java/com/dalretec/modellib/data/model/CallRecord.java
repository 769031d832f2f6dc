/*
 * Realm-storable entry for one call, filled by Gson from keys such as "userid", "duration" and
 * "direction". Every field is a String, including duration and date, so values are kept exactly as
 * the reply's text and any arithmetic or date parsing is left to callers. The accessors only copy
 * these fields in and out.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CallRecord extends RealmObject {

    @SerializedName("userid")
    public String userId;

    @SerializedName("type")
    public String type;

    /**
     * A String rather than a number: Gson also accepts a JSON number here and stores its text, so
     * a reply value of 95 becomes "95" and callers must parse it before summing.
     */
    @SerializedName("duration")
    public String duration;

    @SerializedName("date")
    public String date;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    /**
     * Holds the rate only as display text; unlike UserProfile, there is no numeric rate field
     * beside it.
     */
    @SerializedName("video_rate_text")
    public String videoRateText;

    @SerializedName("audio_rate_text")
    public String audioRateText;

    @SerializedName("direction")
    public String direction;

    public String getType() {
        return type;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVideoRateText() {
        return videoRateText;
    }

    public void setVideoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    public String getAudioRateText() {
        return audioRateText;
    }

    public void setAudioRateText(String audioRateText) {
        this.audioRateText = audioRateText;
    }

}
