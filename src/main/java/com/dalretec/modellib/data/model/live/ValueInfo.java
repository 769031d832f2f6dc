package com.dalretec.modellib.data.model.live;

/**
 * A level value with its label, as room members carry wealth and charm.
 */
public class ValueInfo {
}
