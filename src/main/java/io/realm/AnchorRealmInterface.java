/*
 * Declares paired getters and setters for a record's room id, nickname, title, avatar, cover,
 * integer level and nested AnchorInfo value; each implementing class decides how the values are
 * stored.
 */
package io.realm;

import com.dalretec.modellib.data.model.live.AnchorInfo;

public interface AnchorRealmInterface {
    public AnchorInfo getAnchorInfo();
    public void setAnchorLevel(int value);
    public void setAnchorInfo(AnchorInfo value);
    public void setAvatar(String value);
    public String getAvatar();
    public int getAnchorLevel();
    public void setTitle(String value);
    public void setCover(String value);
    public String getTitle();
    public void setNickname(String value);
    public String getNickname();
    public void setRoomId(String value);
    public String getRoomId();
    public String getCover();
}
