package com.dalretec.modellib.data.model.dynamic;

/**
 * A dynamic with its comments.
 */
public class BlogDetail {
}
