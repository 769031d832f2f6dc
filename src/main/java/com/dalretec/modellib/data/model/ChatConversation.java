package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ek;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of ej); fields as the table declares them.
 */
public class ChatConversation extends RealmObject implements ek {

    @SerializedName("id")
    public String id;
    @SerializedName("from_userid")
    public String from_userid;
    @SerializedName("to_userid")
    public String to_userid;
    @SerializedName("to_name")
    public String to_name;
    @SerializedName("friendly")
    public String friendly;
    @SerializedName("dateline")
    public String dateline;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("lastmsg")
    public String lastmsg;
    @SerializedName("unreadmsgnum")
    public String unreadmsgnum;
    @SerializedName("tags")
    public RealmList<MsgIconInfo> tags;
    @SerializedName("lastmsgtime")
    public String lastmsgtime;

    public ChatConversation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    // no column for getCaption
    @Override
    public String getCaption() {
        throw new UnsupportedOperationException();
    }

    // no column for setCaption
    @Override
    public void setCaption(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getLabelText
    @Override
    public String getLabelText() {
        throw new UnsupportedOperationException();
    }

    // no column for setLabelText
    @Override
    public void setLabelText(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getHeader
    @Override
    public String getHeader() {
        throw new UnsupportedOperationException();
    }

    // no column for setHeader
    @Override
    public void setHeader(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getDetail
    @Override
    public String getDetail() {
        throw new UnsupportedOperationException();
    }

    // no column for setDetail
    @Override
    public void setDetail(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getNote
    @Override
    public String getNote() {
        throw new UnsupportedOperationException();
    }

    // no column for setNote
    @Override
    public void setNote(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getCode
    @Override
    public String getCode() {
        throw new UnsupportedOperationException();
    }

    // no column for setCode
    @Override
    public void setCode(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getExtra
    @Override
    public String getExtra() {
        throw new UnsupportedOperationException();
    }

    // no column for setExtra
    @Override
    public void setExtra(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getExtraText
    @Override
    public String getExtraText() {
        throw new UnsupportedOperationException();
    }

    // no column for setExtraText
    @Override
    public void setExtraText(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getRemark
    @Override
    public String getRemark() {
        throw new UnsupportedOperationException();
    }

    // no column for setRemark
    @Override
    public void setRemark(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getSummary
    @Override
    public String getSummary() {
        throw new UnsupportedOperationException();
    }

    // no column for setSummary
    @Override
    public void setSummary(String value) {
        throw new UnsupportedOperationException();
    }

    // no column for getTagText
    @Override
    public String getTagText() {
        throw new UnsupportedOperationException();
    }

    // no column for setTagText
    @Override
    public void setTagText(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public RealmList<MsgIconInfo> getItems() {
        return this.tags;
    }

    @Override
    public void setItems(RealmList<MsgIconInfo> value) {
        this.tags = value;
    }

    public String type;

    public String getAvatar() {
        return avatar;
    }

    public String getConversationId() {
        return to_userid;
    }

    public String getLastMsgTime() {
        return lastmsgtime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return to_userid;
    }

    public void setUnreadNum(String unreadNum) {
        this.unreadmsgnum = unreadNum;
    }
}
