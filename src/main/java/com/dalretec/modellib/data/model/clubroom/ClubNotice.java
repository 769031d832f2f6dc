package com.dalretec.modellib.data.model.clubroom;

/**
 * The notice of a club.
 */
public class ClubNotice {
}
