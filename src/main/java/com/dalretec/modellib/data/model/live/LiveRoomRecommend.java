package com.dalretec.modellib.data.model.live;

/**
 * Recommended live rooms.
 */
public class LiveRoomRecommend {
}
