package com.dalretec.modellib.data.model;

/**
 * Addresses the app reads from the server.
 */
public class UrlConfig {
}
