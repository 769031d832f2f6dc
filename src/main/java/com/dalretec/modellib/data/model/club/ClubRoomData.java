package com.dalretec.modellib.data.model.club;

/**
 * A club room.
 */
public class ClubRoomData {
}
