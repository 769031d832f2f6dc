package com.dalretec.modellib.data.model.msg;

/**
 * The outcome of sending a chat message.
 */
public class ChatSendResult {
}
