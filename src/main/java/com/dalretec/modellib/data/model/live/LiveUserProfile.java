package com.dalretec.modellib.data.model.live;

/**
 * A user as a live room shows it.
 */
public class LiveUserProfile {
}
