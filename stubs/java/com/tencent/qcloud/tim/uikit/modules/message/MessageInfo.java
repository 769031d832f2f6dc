// Stand-in for the TUIKit fork (a source module, not served): a chat message as the kit's lists show it,
// wrapping the in-process IM's V2TIMMessage.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.UUID;

public class MessageInfo implements Serializable {
    public static final int MSG_TYPE_MIME = 0x1;
    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_AUDIO = 0x30;
    public static final int MSG_TYPE_VIDEO = 0x40;
    public static final int MSG_TYPE_FILE = 0x50;
    public static final int MSG_TYPE_LOCATION = 0x60;
    public static final int MSG_TYPE_CUSTOM_FACE = 0x70;
    public static final int MSG_TYPE_CUSTOM = 0x80;
    public static final int MSG_TYPE_TIPS = 0x100;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_DELETE = 4;
    public static final int MSG_STATUS_REVOKE = 275;

    private String id = UUID.randomUUID().toString();
    private String fromUser;
    private String groupNameCard;
    private int msgType;
    private int status = MSG_STATUS_SENDING;
    private boolean self;
    private boolean read;
    private boolean group;
    private String dataPath;
    private transient Uri dataUri;
    private Object extra;
    private long msgTime;
    private int imgWidth;
    private int imgHeight;
    private boolean peerRead;
    private transient V2TIMMessage timMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getGroupNameCard() {
        return groupNameCard;
    }

    public void setGroupNameCard(String groupNameCard) {
        this.groupNameCard = groupNameCard;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    /** The text of a text message, or the summary of other types. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** Takes the id, sender, time and state the IM gave the wrapped message. */
    public void refresh() {
        if (timMessage == null) {
            return;
        }
        if (timMessage.getMsgID() != null) id = timMessage.getMsgID();
        fromUser = timMessage.getSender();
        self = timMessage.isSelf();
        read = timMessage.isRead();
        peerRead = timMessage.isPeerRead();
        if (timMessage.getTimestamp() > 0) msgTime = timMessage.getTimestamp();
        switch (timMessage.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                status = MSG_STATUS_SEND_SUCCESS;
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                status = MSG_STATUS_SEND_FAIL;
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED:
                status = MSG_STATUS_DELETE;
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                status = MSG_STATUS_REVOKE;
                break;
            default:
                status = MSG_STATUS_SENDING;
                break;
        }
    }

    @Override
    public String toString() {
        return "MessageInfo{id='" + id + "', fromUser='" + fromUser + "', msgType=" + msgType + ", status=" + status
                + ", self=" + self + ", extra=" + extra + ", msgTime=" + msgTime + "}";
    }
}
