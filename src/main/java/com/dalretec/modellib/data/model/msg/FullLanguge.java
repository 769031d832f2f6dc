package com.dalretec.modellib.data.model.msg;

/**
 * A common phrase.
 */
public class FullLanguge {
    public String content;
}
