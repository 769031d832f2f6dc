package com.dalretec.modellib.data.model.club;

/**
 * The outcome of creating a club.
 */
public class CreateClubResult {
}
