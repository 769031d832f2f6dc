package com.dalretec.modellib.data.model.club;

/**
 * The outcome of a club connect request.
 */
public class ClubConnectResult {
}
