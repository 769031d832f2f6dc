/*
 * Realm-storable live-room record read by Gson: an id, an int status, a category, a nested
 * AnchorInfo under "xingguang" and three room strings. Several accessors touch a field other than
 * the one their name suggests, so each of those notes its field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import io.realm.RealmObject;

public class LiveInfo extends RealmObject {

    @SerializedName("ID")
    public String id;

    @SerializedName("status")
    public int status;

    @SerializedName("live_category")
    public String liveCategory;

    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;

    @SerializedName("roomcode")
    public String roomCode;

    @SerializedName("msgroomid")
    public String msgRoomId;

    @SerializedName("playaddr")
    public String playAddr;

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    /**
     * Writes status, the field read from "status"; getAnchorLevel reads the same field.
     */
    public void setAnchorLevel(int anchorLevel) {
        this.status = anchorLevel;
    }

    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    /**
     * Writes id, the field read from "ID"; getAvatar returns it.
     */
    public void setAvatar(String avatar) {
        this.id = avatar;
    }

    public String getAvatar() {
        return id;
    }

    public int getAnchorLevel() {
        return status;
    }

    public void setTitle(String title) {
        this.liveCategory = title;
    }

    public String getTitle() {
        return liveCategory;
    }

    /**
     * Writes roomCode, which getNickname returns, while getCover reads playAddr. So setCover("a")
     * followed by getNickname() gives "a".
     */
    public void setCover(String cover) {
        this.roomCode = cover;
    }

    public String getNickname() {
        return roomCode;
    }

    /**
     * Writes playAddr. getRoomId instead returns msgRoomId, the field setNickname writes.
     */
    public void setRoomId(String roomCode) {
        this.playAddr = roomCode;
    }

    public String getRoomId() {
        return this.msgRoomId;
    }

    public void setNickname(String nickname) {
        this.msgRoomId = nickname;
    }

    public String getCover() {
        return playAddr;
    }

}
