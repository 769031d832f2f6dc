package com.dalretec.modellib.data.model.msg;

/**
 * Whether a random box can be opened.
 */
public class RandomBoxCheckInfo {
}
