package com.dalretec.modellib.data.model.dynamic;

/**
 * Count of new dynamics.
 */
public class NewBlogsInfo {
}
