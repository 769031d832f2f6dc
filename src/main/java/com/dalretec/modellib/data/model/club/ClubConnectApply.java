package com.dalretec.modellib.data.model.club;

/**
 * A request to connect in a club room.
 */
public class ClubConnectApply {
}
