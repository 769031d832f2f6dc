package com.dalretec.modellib.data.model;

/**
 * A followed user as the follow list shows it.
 */
public class FollowInfo {
}
