package com.dalretec.modellib.data.model;

/**
 * A greeting to send.
 */
public class SayHelloInfo {
}
