package com.dalretec.modellib.data.model;

/**
 * An entry of a search.
 */
public class SearchItem {
}
