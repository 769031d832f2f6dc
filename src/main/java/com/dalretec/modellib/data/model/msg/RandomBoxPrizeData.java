package com.dalretec.modellib.data.model.msg;

/**
 * A prize of a random box draw.
 */
public class RandomBoxPrizeData {
}
