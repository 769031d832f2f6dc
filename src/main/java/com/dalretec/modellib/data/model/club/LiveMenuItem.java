package com.dalretec.modellib.data.model.club;

/**
 * An entry of the live room menu.
 */
public class LiveMenuItem {
}
