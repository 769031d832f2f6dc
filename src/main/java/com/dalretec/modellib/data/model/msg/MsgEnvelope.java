package com.dalretec.modellib.data.model.msg;

/**
 * The answer to a sent message.
 */
public class MsgEnvelope {
}
