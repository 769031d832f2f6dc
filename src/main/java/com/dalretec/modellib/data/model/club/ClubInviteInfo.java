package com.dalretec.modellib.data.model.club;

/**
 * An invitation to a club.
 */
public class ClubInviteInfo {
}
