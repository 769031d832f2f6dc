package com.dalretec.modellib.data.model;

/**
 * Users found by a nearby search.
 */
public class NearbySearchResult {
}
