package com.dalretec.modellib.data.model.club;

/**
 * A club as the club list shows it.
 */
public class ClubListItem {
}
