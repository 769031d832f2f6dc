package com.dalretec.modellib.data.model.msg;

/**
 * Background of a chat message.
 */
public class ChatBackground {
}
