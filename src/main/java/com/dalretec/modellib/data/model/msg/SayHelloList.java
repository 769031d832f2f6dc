package com.dalretec.modellib.data.model.msg;

/**
 * Greetings to choose from.
 */
public class SayHelloList {
}
