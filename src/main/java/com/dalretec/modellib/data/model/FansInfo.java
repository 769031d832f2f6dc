package com.dalretec.modellib.data.model;

/**
 * A fan as the fans list shows it.
 */
public class FansInfo {
}
