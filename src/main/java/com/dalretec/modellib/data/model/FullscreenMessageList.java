package com.dalretec.modellib.data.model;

/**
 * Full-screen messages.
 */
public class FullscreenMessageList {
}
