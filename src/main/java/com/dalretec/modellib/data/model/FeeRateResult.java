package com.dalretec.modellib.data.model;

/**
 * Call fee rates of a user.
 */
public class FeeRateResult {
}
