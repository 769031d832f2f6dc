package com.dalretec.modellib.data.model.live;

/**
 * The summary of a finished live.
 */
public class LiveEndResult {
}
