package com.dalretec.modellib.data.model;

/**
 * A full-screen notice.
 */
public class FullscreenInfo {
}
