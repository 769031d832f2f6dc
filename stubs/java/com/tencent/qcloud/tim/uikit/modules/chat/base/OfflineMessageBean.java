// Stand-in for the TUIKit fork (a source module, not served): the payload of an offline push ("ext").
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class OfflineMessageBean implements Serializable {
    public static final int DEFAULT_VERSION = 1;

    public int version = DEFAULT_VERSION;
    public int chatType = 1;
    public int action;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
    public long sendTime;

    @Override
    public String toString() {
        return "OfflineMessageBean{version=" + version + ", chatType=" + chatType + ", action=" + action + ", sender='" + sender
                + "', nickname='" + nickname + "'}";
    }
}
