/*
 * Gson target for a chat payload. The keys "messages", "content", "send_msg" and "body" fill one
 * string and three nested objects, and any key absent from the JSON leaves its field null.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.ChatBackground;
import com.dalretec.modellib.data.model.msg.MsgBody;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

public class ChatMessage {

    /**
     * messages
     */
    @SerializedName("messages")
    public ChatBackground messages;

    /**
     * content
     */
    @SerializedName("content")
    public String content;

    /**
     * send msg
     */
    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    /**
     * body
     */
    @SerializedName("body")
    public MsgBody body;
}
