package com.dalretec.modellib.data.model.msg;

/**
 * The sender of a chat message.
 */
public class ChatUserInfo {
}
