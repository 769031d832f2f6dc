package com.dalretec.modellib.data.model.club;

/**
 * A party room.
 */
public class PartyInfo {
}
