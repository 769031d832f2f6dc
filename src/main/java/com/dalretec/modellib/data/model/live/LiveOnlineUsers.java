package com.dalretec.modellib.data.model.live;

/**
 * Users online in a live room.
 */
public class LiveOnlineUsers {
}
