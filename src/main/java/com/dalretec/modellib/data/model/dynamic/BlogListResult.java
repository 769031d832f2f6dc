package com.dalretec.modellib.data.model.dynamic;

/**
 * A page of dynamics.
 */
public class BlogListResult {
}
