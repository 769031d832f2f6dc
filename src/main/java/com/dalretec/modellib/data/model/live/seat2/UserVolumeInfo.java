package com.dalretec.modellib.data.model.live.seat2;

/**
 * The voice volume of a user on a seat.
 */
public class UserVolumeInfo {
}
