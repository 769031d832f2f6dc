package com.dalretec.modellib.data.model.live;

/**
 * A page of live rooms.
 */
public class LiveListResult {
}
