package com.dalretec.modellib.data.model;

/**
 * Chat rooms as the nearby service lists them.
 */
public class ChatRoomList {
}
