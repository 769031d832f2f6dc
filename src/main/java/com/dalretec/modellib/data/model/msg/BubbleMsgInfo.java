package com.dalretec.modellib.data.model.msg;

/**
 * A bubble message.
 */
public class BubbleMsgInfo {
}
