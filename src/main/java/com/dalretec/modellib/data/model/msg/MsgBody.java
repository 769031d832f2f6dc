package com.dalretec.modellib.data.model.msg;

/**
 * Body of a chat message.
 */
public class MsgBody {
}
