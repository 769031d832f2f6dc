package com.dalretec.modellib.data.model;

/**
 * A full-screen greeting.
 */
public class FullscreenSayHello {
}
