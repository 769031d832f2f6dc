package com.dalretec.modellib.data.model.clubroom;

/**
 * A club session.
 */
public class ClubSessionData {
}
