package com.dalretec.modellib.data.model;

/**
 * A call record as the call history lists it.
 */
public class CallRecord2 {
}
