package com.dalretec.modellib.data.model;

/**
 * A friend as the friends list shows it.
 */
public class FriendInfo {
}
