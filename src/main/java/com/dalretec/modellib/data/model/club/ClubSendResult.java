package com.dalretec.modellib.data.model.club;

/**
 * The outcome of a club message.
 */
public class ClubSendResult {
}
