package com.dalretec.modellib.data.model.live.seat2;

/**
 * A fixed seat of a live room.
 */
public class LiveSeatInfo {
}
