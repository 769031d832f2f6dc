package com.dalretec.modellib.data.model.live;

/**
 * Users of a live room.
 */
public class LiveUserList {
}
