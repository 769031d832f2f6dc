package com.dalretec.modellib.data.model.club;

/**
 * A live room in short.
 */
public class LiveBrief {
}
