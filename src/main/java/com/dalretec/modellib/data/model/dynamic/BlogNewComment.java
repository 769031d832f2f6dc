package com.dalretec.modellib.data.model.dynamic;

/**
 * A new comment on a dynamic.
 */
public class BlogNewComment {
}
