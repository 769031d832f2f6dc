package com.dalretec.modellib.data.model.clubroom;

/**
 * The outcome of choosing a club.
 */
public class ChooseClubResult {
}
